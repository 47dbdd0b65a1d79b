package com;

/**
 * A playback speed: the factor by which media time runs against real time.
 */
public final class PlaybackSpeed {
    public static final PlaybackSpeed NORMAL = new PlaybackSpeed(1.0f);

    public final float factor;

    public PlaybackSpeed(float factor) {
        this.factor = factor;
    }

    /**
     * Returns the media time that passes in ms of real time.
     */
    public long applyTo(long ms) {
        // Example: factor 1.5 and 1001 ms give 1501.5, which rounds to 1502.
        return Math.round(ms * (double) factor);
    }
}
