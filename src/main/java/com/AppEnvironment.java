package com;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The context and executor that event reporting and the reflective signal tasks run with.
 */
public class AppEnvironment {
    public final Context context;
    public final Executor executor;

    /**
     * Both are stored as given; neither is checked for null.
     */
    public AppEnvironment(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public Executor getExecutor() {
        return this.executor;
    }

    /** The argument passed to the reflective methods. */
    public Context getArgument() {
        // The same context the constructor took, not its application context.
        return this.context;
    }
}
