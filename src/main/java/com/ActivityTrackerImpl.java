package com;

import android.content.Context;

/**
 * Records the context it tracks; marks itself initialised.
 */
public final class ActivityTrackerImpl implements ActivityTracker {
    public Context context;
    /** Null for the default name. */
    public String name;
    public boolean initialized;

    /**
     * Each call replaces all three fields; initialized takes the caller's value, even false.
     */
    public void initialize(Context context, String name, boolean initialized) {
        this.context = context;
        this.name = name;
        this.initialized = initialized;
    }
}
