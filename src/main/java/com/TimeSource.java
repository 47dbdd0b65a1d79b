package com;

/**
 * Source of the system's clocks.
 */
public interface TimeSource {
    /**
     * Each method is its own clock. Values from different ones are not to be mixed.
     */
    long nanoTime();

    long currentTimeMillis();

    long elapsedRealtime();
}
