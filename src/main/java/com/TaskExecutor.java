package com;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Runs callables on an ExecutorService and hands out their results as FutureResults.
 */
public class TaskExecutor {
    public final ExecutorService service;

    public TaskExecutor(ExecutorService service) {
        this.service = service;
    }

    /**
     * Runs the callable on the pool; the result completes with its value, or exceptionally with what it throws.
     */
    public <T> FutureResult<T> submit(final Callable<T> callable) {
        final FutureResult<T> result = new FutureResult<>();
        // The result is returned before the callable runs. Callers wait on it, not on the pool.
        this.service.execute(() -> {
            try {
                result.complete(callable.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result;
    }
}
