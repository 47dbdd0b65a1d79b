package com;

import android.os.Environment;

import java.io.File;

public class FileUtils {
    /** Where the rendered videos are saved: Movies/PhotoVideoMaker on the external storage; set as the app starts. */
    public static File videoDir;

    public static void init() {
        // Null until init runs; the path is built, but the directory is not created here.
        videoDir = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES), "PhotoVideoMaker");
    }
}
