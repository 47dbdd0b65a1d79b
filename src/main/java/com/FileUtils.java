package com;

import android.os.Environment;

import java.io.File;

public class FileUtils {
    /** Where the rendered videos are saved. */
    public static final File videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "PhotoVideoMaker");
}
