package com;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Where package information is looked up.
 */
public final class PackageInfoLookup {
    public static PackageManager of(Context context) {
        return context.getPackageManager();
    }
}
