/*
 * Keeps futures of objects that the factory builds on the executor, so a caller may take an object
 * still under construction. acquire tops the idle deque up to one entry and takes its head.
 * release puts an entry back at the head, so returned objects are handed out before fresh ones.
 */
package com;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Simple object pool.
 */
public final class ObjectPool<T> {
    public final Deque<FutureResult<T>> idle;
    public final Callable<T> factory;
    public final TaskExecutor executor;

    public ObjectPool(final Callable<T> factory, final TaskExecutor executor) {
        this.idle = new LinkedBlockingDeque<>();
        this.factory = factory;
        this.executor = executor;
    }

    public final synchronized FutureResult<T> acquire() {
        prefill(1);
        return this.idle.poll();
    }

    public final synchronized void prefill(int capacity) {
        // If the deque already holds capacity or more, needed is zero or negative and nothing is
        // submitted; with 1 idle and a capacity of 3, two tasks are submitted.
        final int needed = capacity - this.idle.size();
        for (int i = 0; i < needed; i++) {
            this.idle.add(this.executor.submit(this.factory));
        }
    }

    public final synchronized void release(final FutureResult<T> entry) {
        this.idle.addFirst(entry);
    }
}
