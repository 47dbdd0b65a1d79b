package com;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbai;

/**
 * The context and version info metrics are reported for.
 */
public final class AppMetrics {
    public final Context context;
    public final zzbai versionInfo;

    /**
     * Both are kept by reference as given; neither is checked for null.
     */
    public AppMetrics(Context context, zzbai versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
