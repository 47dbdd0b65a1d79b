package com.lorriLia.makevideo.photovideomaker;

import android.app.Application;

public class MyApplication extends Application {
    /** Width and height of a rendered frame; the views take their default sizes from them. */
    public static int a = 360;
    public static int b = 640;
}
