/*
 * Holds app-wide state that the screens and services share. This covers the single instance set in
 * onCreate, the device's images grouped by folder, the ordered list of chosen images with a count
 * on each item, the paths of rendered frames, the chosen theme name and a progress listener.
 * onSelectionStarted resets the selection and reads the images again, so folders stays empty until
 * it first runs.
 */
package com.lorriLia.makevideo.photovideomaker;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;

import com.FileUtils;
import com.ImageItem;
import com.ProgressListener;
import com.RawAudioResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyApplication extends Application {
    /** Height and width of a rendered frame; the views take their default sizes from them. */
    public static int frameHeight = 360;
    public static int frameWidth = 640;
    public static RawAudioResource selectedTheme = RawAudioResource.values()[0];
    /**
     * This is set in onCreate, so getInstance returns null before the Application is created.
     */
    private static MyApplication instance;

    /** Paths of the rendered frames, in order. */
    public ArrayList<String> selectedImages = new ArrayList<String>();
    private final Map<String, ArrayList<ImageItem>> folders = new HashMap<String, ArrayList<ImageItem>>();
    private final ArrayList<ImageItem> items = new ArrayList<ImageItem>();
    private String selectedFolder = "";
    private String selectedThemeName = selectedTheme.toString();
    private ProgressListener progressListener;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FileUtils.init();
    }

    /** The device's images by folder name. */
    public Map<String, ArrayList<ImageItem>> getFolders() {
        return folders;
    }

    /**
     * An unknown folder gives a new empty list that is not stored in folders, so adding to it
     * changes nothing here.
     */
    public ArrayList<ImageItem> getFolderImages(String folder) {
        ArrayList<ImageItem> images = folders.get(folder);
        return images == null ? new ArrayList<ImageItem>() : images;
    }

    public String getSelectedFolder() {
        return selectedFolder;
    }

    public void setSelectedFolder(String folder) {
        selectedFolder = folder;
    }

    /** The chosen images, in video order. */
    public ArrayList<ImageItem> getItems() {
        return items;
    }

    /**
     * The same item may be added more than once, and count tracks how many times it is in items:
     * added twice and removed once leaves 1.
     */
    public void addItem(ImageItem item) {
        items.add(item);
        item.count++;
    }

    public void removeItem(int position) {
        // Removes by position and decrements the count of the item removed; a position outside
        // items throws IndexOutOfBoundsException.
        items.remove(position).count--;
    }

    /** A new selection: nothing chosen, frames dropped, the device's images read again. */
    public void onSelectionStarted() {
        // Counts are reset while the items can still be reached through the list, since after
        // clear() they can no longer be reached from here.
        for (ImageItem item : items) {
            item.count = 0;
        }
        items.clear();
        selectedImages.clear();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the old folders in place, although the selection and frames have
        // already been cleared.
        if (cursor == null) {
            return;
        }
        folders.clear();
        // Rows arrive newest first by DATE_ADDED, so each folder's list keeps that order; column 0
        // is DATA (the path) and column 1 the folder name, as in the projection.
        while (cursor.moveToNext()) {
            ImageItem item = new ImageItem();
            item.path = cursor.getString(0);
            item.folderName = cursor.getString(1);
            if (!folders.containsKey(item.folderName)) {
                folders.put(item.folderName, new ArrayList<ImageItem>());
            }
            folders.get(item.folderName).add(item);
        }
        cursor.close();
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setTheme(String themeName) {
        selectedThemeName = themeName;
    }

    public String getSelectedThemeName() {
        return selectedThemeName;
    }
}
