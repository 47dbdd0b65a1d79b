package com;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbai;

/**
 * Reports caught exceptions to the log; a sampled report goes through with the given probability.
 */
public final class ExceptionReporters {
    public static final ExceptionReporters instance = new ExceptionReporters();

    /** The one reporter; the context and version info may be null. */
    public static ExceptionReporters get(Context context, zzbai versionInfo) {
        // Ignores both arguments; every caller shares one reporter.
        return instance;
    }

    public void report(Throwable e, String tag) {
        report(e, tag, 1.0f);
    }

    public void report(Throwable e, String tag, float rate) {
        // Math.random() is in [0, 1): rate 0.25 reports about one call in four, 1.0 always, 0
        // never.
        if (Math.random() < rate) {
            Logger.error(tag, e);
        }
    }
}
