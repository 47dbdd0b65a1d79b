package com;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks the installed Play services package.
 */
public final class PlayServicesUtil {
    /** Whether Play services is installed at the given version code or later. */
    public static boolean hasMinVersion(Context context, int minVersion) {
        try {
            // The long version code is compared, so codes above the int range still compare
            // correctly. A missing package counts as too old.
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode() >= minVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
