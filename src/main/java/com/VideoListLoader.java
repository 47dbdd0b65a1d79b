package com;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/** Lists the files of one kind in a folder. */
public class VideoListLoader {
    /**
     * This is static, so paths gather across calls and across folders. Nothing here removes one.
     */
    public static final ArrayList<String> fileList = new ArrayList<String>();

    /** For "video": adds each .mp4 of dir not yet listed to fileList, and returns one entry per listed path. */
    public static ArrayList<TextHolder> load(File dir, String type, Context context) {
        File[] files = dir.listFiles();
        // Any other type, or a null listing, adds nothing but still returns the paths already
        // listed.
        if ("video".equals(type) && files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".mp4") && !fileList.contains(file.getAbsolutePath())) {
                    fileList.add(file.getAbsolutePath());
                }
            }
        }
        ArrayList<TextHolder> result = new ArrayList<TextHolder>();
        for (String path : fileList) {
            TextHolder holder = new TextHolder();
            holder.text = path;
            result.add(holder);
        }
        return result;
    }
}
