package com;

import android.util.Log;

/**
 * The one log of the library fragments, over android.util.Log with the tag "Ads". Its methods are static;
 * getLogger hands out an instance so that callers holding a logger field compile unchanged.
 */
public final class Logger {
    public static final String TAG = "Ads";

    /**
     * The class is ignored and each call makes a new instance. All output goes through the static
     * methods under the one tag.
     */
    public static Logger getLogger(Class<?> cls) {
        return new Logger();
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
