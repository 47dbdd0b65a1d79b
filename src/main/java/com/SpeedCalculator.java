package com;

/**
 * Media time at normal speed.
 */
public final class SpeedCalculator {
    /**
     * At normal speed media time equals real time.
     */
    public static long identity(long ms) {
        // Any long, negative included, comes back unchanged.
        return ms;
    }
}
