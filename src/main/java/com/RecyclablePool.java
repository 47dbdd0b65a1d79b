package com;

import java.util.Queue;

public abstract class RecyclablePool<T extends Releasable> {

    /**
     * The maximum size of the pool.
     */
    private static final int DEFAULT_MAX_POOL_SIZE = 20;

    /**
     * The pooled items.
     */
    public final Queue<T> pool = QueueUtils.createQueue(DEFAULT_MAX_POOL_SIZE);

    /**
     * Creates a new item.
     */
    public abstract T create();

    /**
     * Recycle an item.
     *
     * @param item the item to recycle
     */
    public void recycle(final T item) {
        // Once 20 items are pooled, further recycled items are not kept.
        if (this.pool.size() < DEFAULT_MAX_POOL_SIZE) {
            this.pool.offer(item);
        }
    }

    /**
     * Obtain an not used item.
     *
     * @return an unused item.
     */
    public T obtain() {
        // An empty pool falls back to create(), so obtain returns a null item only if create does.
        final T p = this.pool.poll();
        if (p != null) {
            return p;
        }
        else {
            return create();
        }
    }

}
