/*
 * RecyclerView adapter that shows the application's shared list of selected images as numbered
 * thumbnails with a remove button, reading and reordering that list in place instead of keeping
 * its own copy. Binding loads each thumbnail through the image loader and attaches an
 * ItemClickListener that carries the position and the item. The two static accessors expose the
 * selection listener and the application.
 */
package com;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Items come from the shared application list in app.getItems().
 */
public class SelectedItemsAdapter extends RecyclerView.Adapter<SelectedItemsAdapter.ItemViewHolder> {

  public final int hiddenViewType = 1;
  public final int visibleViewType = 0;

  public LayoutInflater inflater;
  public SelectionSet<Object> selectionListener;
  public MyApplication app;
  public ImageLoader imageLoader;

  public SelectedItemsAdapter(Context context) {
    app = MyApplication.getInstance();
    inflater = LayoutInflater.from(context);
    imageLoader = ImageLoaderHolder.with(context);
  }

  public static SelectionSet getSelectionListener(SelectedItemsAdapter adapter) {
    return adapter.selectionListener;
  }

  public static MyApplication getApp(SelectedItemsAdapter adapter) {
    return adapter.app;
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View itemView = this.inflater.inflate(R.layout.grid_selected_item, parent, false);
    ItemViewHolder viewHolder = new ItemViewHolder(itemView);

    // Only a type equal to hiddenViewType makes the new view invisible, and onBindViewHolder makes
    // every bound view visible again.
    if (getItemViewType(viewType) == hiddenViewType) {
      itemView.setVisibility(View.INVISIBLE);
    } else {
      itemView.setVisibility(View.VISIBLE);
    }
    return viewHolder;
  }

  public ImageItem getItem(int position) {
    ArrayList<ImageItem> list = app.getItems();
    // Positions at or past the end give a fresh empty ImageItem instead of throwing.
    if (list.size() <= position) {
      return new ImageItem();
    }
    return list.get(position);
  }

  public synchronized void moveItem(int fromPosition, int toPosition) {
    // Swaps the two entries in the shared list instead of shifting the entries between them, then
    // reports the move to the RecyclerView.
    Collections.swap(app.getItems(), fromPosition, toPosition);
    notifyItemMoved(fromPosition, toPosition);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    holder.itemView.setVisibility(View.VISIBLE);

    final ImageItem item = getItem(position);
    this.imageLoader.load(item.path).into(holder.thumbView);

    // With two or fewer items the remove button is hidden, so three items show it and two do not.
    if (getItemCount() <= 2) {
      holder.removeView.setVisibility(View.GONE);
    } else {
      holder.removeView.setVisibility(View.VISIBLE);
    }

    // Labels are one-based: position 0 shows 1.
    holder.numberText.setText(String.valueOf(position + 1));
    holder.removeView.setOnClickListener(new ItemClickListener(this, position, item));
  }

  @Override
  public int getItemCount() {
    return app.getItems().size();
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {
    public View itemView;
    public TextView numberText;
    public ImageView thumbView;
    public ImageView removeView;

    public ItemViewHolder(View view) {
      super(view);
      this.itemView = view;

      this.numberText = view.findViewById(R.id.textNumber);
      // The number label starts invisible and binding sets only its text, so it stays hidden
      // unless changed elsewhere.
      this.numberText.setVisibility(View.INVISIBLE);
      this.thumbView = view.findViewById(R.id.ivThumb);
      this.removeView = view.findViewById(R.id.ivRemove);
    }
  }
}
