package com;

import android.content.Context;

/**
 * Helpers for contexts.
 */
public final class ContextHelper {
    /** The application context, or the given one where there is none. */
    public static Context resolve(Context context) {
        // A null context throws NullPointerException; the fallback covers only a null application
        // context.
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
