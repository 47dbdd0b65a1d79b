package com;

/**
 * A clock of playback: its position and speed.
 */
public interface PlaybackTimer {
    long getPositionMs();

    PlaybackSpeed getSpeed();

    /**
     * Sets the speed and returns the one in effect.
     */
    PlaybackSpeed setSpeed(PlaybackSpeed speed);
}
