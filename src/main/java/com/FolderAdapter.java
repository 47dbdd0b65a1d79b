/*
 * Shows the images of the app's selected folder in a RecyclerView, with one inflated
 * items_by_folder row per image. The list is not stored here: getItem and getItemCount both ask
 * MyApplication for the selected folder's images on every call. The adapter therefore follows
 * whatever folder is selected, and RecyclerView must be notified whenever that folder or its list
 * changes. Each bound row loads its image by path, shows a count badge and gets a
 * FolderItemClickListener built from the adapter, holder, item and position.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.R;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ItemViewHolder> {

    public LayoutInflater     inflater;

    public SelectionSet<Object>             callback;

    public ImageLoader imageLoader;
    public MyApplication app = MyApplication.getInstance();

    public FolderAdapter(final Context context) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoaderHolder.with(context);
    }

    public static SelectionSet getCallback(final FolderAdapter adapter) {
        return adapter.callback;
    }

    public static MyApplication getApp(final FolderAdapter adapter) {
        return adapter.app;
    }

    /**
     * The position must be below the count that getItemCount gives for the same selected folder.
     */
    public ImageItem getItem(final int position) {
        return this.app.getFolderImages(this.app.getSelectedFolder()).get(position);
    }

    @Override
    public FolderAdapter.ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = this.inflater.inflate(R.layout.items_by_folder, parent, false);
        return new ItemViewHolder(view);
    }

    public void setCallback(final SelectionSet<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final ImageItem item = getItem(position);

        holder.countView.setSelected(true);
        // A zero count shows empty text; other counts are formatted in the default locale, so 3
        // shows as "3".
        holder.countView.setText(item.count == 0 ? "" : String.format("%d", item.count));

        this.imageLoader
                .load(item.path)
                .into(holder.imageView);
        
        // Both branches set the background because holders are reused; without the else, a
        // recycled row would keep the round badge of an earlier item.
        if (item.count != 0) {
        	holder.countView.setBackgroundResource(R.drawable.round_shape);
        } else {
        	holder.countView.setBackgroundColor(Color.TRANSPARENT);
        }

        // A new listener is made on each bind so that it captures this row's current item and
        // position.
        holder.clickableView.setOnClickListener(new FolderItemClickListener(this, holder, item,
                position));
    }

    @Override
    public int getItemCount() {
        return this.app.getFolderImages(this.app.getSelectedFolder()).size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

                public View      root;
                public ImageView imageView;
                public TextView  countView;
                public View      clickableView;

        public ItemViewHolder(final View view) {
            super(view);

            this.root = view;
            this.imageView = view.findViewById(R.id.imageView1);
            this.countView = view.findViewById(R.id.textView1);
            this.clickableView = view.findViewById(R.id.clickableView);
        }
    }
}
