package com;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * The shared pool that background work runs on.
 */
public final class BackgroundTasks {
    /**
     * Cached pool: idle threads are reused, and new ones are made on demand with no upper bound.
     */
    public static final TaskExecutor executor = new TaskExecutor(Executors.newCachedThreadPool());

    public static <T> FutureResult<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }
}
