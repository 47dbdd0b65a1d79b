/*
 * Answers true when the running platform's SDK level is 16 or higher.
 */
package com;

import android.os.Build;

/**
 * Platform level checks.
 */
public final class ApiLevels {
    public static boolean isJellyBean() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
