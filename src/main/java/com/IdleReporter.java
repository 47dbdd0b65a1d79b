package com;

/**
 * Remembers when the app last went idle.
 */
public final class IdleReporter {
    public final Object owner;
    /**
     * volatile, so a time set on one thread is seen by readers on other threads. reset stores 0.
     */
    public volatile long lastIdleTime;

    public IdleReporter(Object owner) {
        this.owner = owner;
    }

    public void reset() {
        this.lastIdleTime = 0L;
    }
}
