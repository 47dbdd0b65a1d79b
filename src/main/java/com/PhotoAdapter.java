/*
 * RecyclerView adapter that lists the image folders held by MyApplication, one row per folder key.
 * Each row shows the folder's first image and name, plus a checkbox that is ticked for the
 * selected folder. Keys are read from the application's folder map when the adapter is created and
 * sorted with FolderNameComparator. Clicking a row hands the key and image to a
 * FolderSelectListener, and the static accessors expose the adapter's selection listener and
 * application.
 */
package com;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorriLia.makevideo.photovideomaker.MyApplication;
import com.lorriLia.makevideo.photovideomaker.R;

import java.util.ArrayList;
import java.util.Collections;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    public ImageLoader imageLoader;
    public MyApplication application = MyApplication.getInstance();
    /**
     * Keys are copied from the folder map during field initialization, which runs before the
     * constructor body, so later folder changes aren't seen by this list.
     */
    public ArrayList<String> keys = new ArrayList<String>(application.getFolders().keySet());
    public LayoutInflater inflater;
    public SelectionSet<Object> selectionListener;

    public PhotoAdapter(final Context context) {

        this.imageLoader = ImageLoaderHolder.with(context);
        Collections.sort(keys, new FolderNameComparator(this));

        // Runs after sorting, so the default selection is the first folder in comparator order; an
        // empty folder map makes keys.get(0) throw IndexOutOfBoundsException.
        application.setSelectedFolder(keys.get(0));
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns null until setSelectionListener has been called.
     */
    public static SelectionSet getSelectionListener(PhotoAdapter adapter) {
        return adapter.selectionListener;
    }

    public static MyApplication getApplication(PhotoAdapter adapter) {
        return adapter.application;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View itemView = inflater.inflate(R.layout.items, viewGroup, false);
        return new PhotoViewHolder(itemView);
    }

    public String getKey(int position) {
        return keys.get(position);
    }

    public void setSelectionListener(SelectionSet<Object> selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder viewHolder, int position) {

        final String key = getKey(position);
        // The folder's first image supplies both the row thumbnail and the folder name shown in
        // the title.
        ImageItem image = application.getFolderImages(key).get(0);
        viewHolder.titleView.setSelected(true);
        viewHolder.titleView.setText(image.folderName);
        imageLoader.load(image.path).into(viewHolder.imageView);
        // set Selection checkbox
        viewHolder.checkBox.setChecked(key.equals(application.getSelectedFolder()));

        // The listener captures this adapter, the key and the image, so a click acts on the folder
        // bound at this position.
        PhotoViewHolder.getClickableView(viewHolder).setOnClickListener(
                new FolderSelectListener(this,key, image));
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    /**
     * Looks up the checkbox, thumbnail, title and clickable area once per inflated row, so binding
     * doesn't repeat findViewById.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public View itemView;
        public ImageView imageView;
        public TextView titleView;
        public View clickableView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            checkBox = itemView.findViewById(R.id.cbSelect);
            imageView = itemView.findViewById(R.id.imageView1);
            titleView = itemView.findViewById(R.id.textView1);
            clickableView = itemView.findViewById(R.id.clickableView);
        }

        public static View getClickableView(PhotoViewHolder holder) {
            return holder.clickableView;
        }


    }
}
