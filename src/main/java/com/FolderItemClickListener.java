/*
 * On a click, hands the item to the adapter's application, rebinds only this row, and then, if the
 * adapter has a callback, passes it the clicked view and the item.
 */
package com;

import android.view.View;

/** Adds a folder's image to the chosen images. */
public class FolderItemClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderAdapter.ItemViewHolder holder;
    public final ImageItem item;
    public final int position;

    public FolderItemClickListener(FolderAdapter adapter, FolderAdapter.ItemViewHolder holder, ImageItem item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FolderAdapter.getApp(adapter).addItem(item);
        // Rebinds only this position rather than refreshing the whole list.
        adapter.notifyItemChanged(position);
        // The callback is optional; when it is null, the item is still added and the row
        // refreshed.
        if (FolderAdapter.getCallback(adapter) != null) {
            FolderAdapter.getCallback(adapter).onItemClick(v, item);
        }
    }
}
