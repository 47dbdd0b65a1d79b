package com;

import android.content.Context;

/**
 * Keeps the context and version string CSI reports are made for.
 */
public final class CsiReporter {
    public volatile Context context;
    public volatile String version;

    /**
     * The two writes are separate; a reader may see the new context with the old version.
     */
    public void configure(Context context, String version) {
        this.context = context;
        this.version = version;
    }
}
