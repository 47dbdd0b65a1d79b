/*
 * Fills a DynamiteModule.b.b_2 result from up to two calls on the supplied loader.
 */
package com;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleLoaderImpl implements DynamiteModule.b {
    @Override
    public final DynamiteModule.b.b_2 a(Context context, String moduleId, DynamiteModule.b.a loader) {
        DynamiteModule.b.b_2 loadResult = new DynamiteModule.b.b_2();
        loadResult.b = loader.a(context, moduleId, true);
        // A non-zero first result sets c to 1 and skips the second call. Otherwise the
        // two-argument result is stored in a, and c becomes -1 only when that result is non-zero.
        if (loadResult.b != 0) {
            loadResult.c = 1;
        } else {
            loadResult.a = loader.a(context, moduleId);
            if (loadResult.a != 0) {
                loadResult.c = -1;
            }
        }
        return loadResult;
    }
}
