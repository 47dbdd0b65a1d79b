/*
 * On a click, stores the key as the application's selected folder, refreshes the whole adapter,
 * and then passes the view and this folder's image to the adapter's selection listener if one is
 * set.
 */
package com;

import android.view.View;

/** Selects a folder. */
public class FolderSelectListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final String key;
    public final ImageItem image;

    public FolderSelectListener(PhotoAdapter adapter, String key, ImageItem image) {
        this.adapter = adapter;
        this.key = key;
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        PhotoAdapter.getApplication(adapter).setSelectedFolder(key);
        adapter.notifyDataSetChanged();
        // The listener is optional; when it is null, the selection is still stored and the list
        // still refreshed.
        if (PhotoAdapter.getSelectionListener(adapter) != null) {
            PhotoAdapter.getSelectionListener(adapter).onItemClick(v, image);
        }
    }
}
