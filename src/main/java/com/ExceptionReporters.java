package com;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbai;

/**
 * Reports caught exceptions to the log; a sampled report goes through with the given probability.
 */
public final class ExceptionReporters {
    public static volatile ExceptionReporters instance;

    public static ExceptionReporters get(Context context, zzbai versionInfo) {
        if (instance == null) {
            synchronized (ExceptionReporters.class) {
                if (instance == null) {
                    instance = new ExceptionReporters();
                }
            }
        }
        return instance;
    }

    public void report(Throwable e, String tag) {
        report(e, tag, 1.0f);
    }

    public void report(Throwable e, String tag, float rate) {
        if (Math.random() < rate) {
            Logger.error(tag, e);
        }
    }
}
