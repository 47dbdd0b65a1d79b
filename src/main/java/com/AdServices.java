package com;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ad services' shared parts: the lifecycle monitor, ad utilities and the one AppStateManager that reports
 * errors (initialise it through errorReporter()).
 */
public final class AdServices {
    /**
     * One instance of each per process, made at class load; every accessor returns the same
     * object.
     */
    public static final LifecycleMonitor lifecycleMonitor = new LifecycleMonitor();
    public static final AdUtils adUtils = new AdUtils();
    public static final Object csiFactory = new Object();
    public static final AppStateManager errorReporter = new AppStateManager();

    public static LifecycleMonitor lifecycleMonitor() {
        return lifecycleMonitor;
    }

    public static AdUtils adUtils() {
        return adUtils;
    }

    public static Object csiFactory() {
        return csiFactory;
    }

    public static AppStateManager errorReporter() {
        return errorReporter;
    }

    /** Holds the listeners registered for lifecycle changes. */
    public static final class LifecycleMonitor {
        /**
         * Copy-on-write, so listeners can be registered while another thread iterates; duplicates
         * are kept.
         */
        public final List<CsiStateReporter> listeners = new CopyOnWriteArrayList<>();

        public void register(CsiStateReporter listener) {
            this.listeners.add(listener);
        }
    }

    /** Keeps the context and version the ad utilities work with. */
    public static final class AdUtils {
        /**
         * Volatile so other threads see new values, but the two are written separately: a reader
         * may see a new context with the old version.
         */
        public volatile Context context;
        public volatile String version;

        public void initialize(Context context, String version) {
            this.context = context;
            this.version = version;
        }
    }
}
