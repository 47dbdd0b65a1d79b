package com;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbai;

/**
 * The executor, context and version info that ad work runs with.
 */
public final class ContextSource {
    public final TaskExecutor executor;
    public final Context context;
    public final zzbai versionInfo;

    /**
     * All three are stored as given; this holder checks none of them for null.
     */
    public ContextSource(TaskExecutor executor, Context context, zzbai versionInfo) {
        this.executor = executor;
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
