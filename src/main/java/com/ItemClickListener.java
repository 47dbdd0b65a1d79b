/*
 * Handles a click on one chosen image: it removes the image from the app's selection, refreshes
 * the adapter, then tells the adapter's selection listener, if one is set.
 */
package com;

import android.view.View;

/** Removes a chosen image. */
public class ItemClickListener implements View.OnClickListener {
    public final SelectedItemsAdapter adapter;
    public final int position;
    public final ImageItem item;

    public ItemClickListener(SelectedItemsAdapter adapter, int position, ImageItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Removal goes by the position captured at construction, not by the item itself.
        SelectedItemsAdapter.getApp(adapter).removeItem(position);
        adapter.notifyDataSetChanged();
        if (SelectedItemsAdapter.getSelectionListener(adapter) != null) {
            SelectedItemsAdapter.getSelectionListener(adapter).onItemClick(v, item);
        }
    }
}
