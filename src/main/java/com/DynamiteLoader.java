package com;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Loads the context of the Play services package, whose code the ads run with.
 */
public final class DynamiteLoader {
    public static Context loadRemoteContext(Context context) throws DynamiteLoadException {
        try {
            // INCLUDE_CODE lets the package's classes be loaded; without IGNORE_SECURITY that is
            // refused for another app's package.
            return context.createPackageContext("com.google.android.gms", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            throw new DynamiteLoadException(e);
        }
    }
}
