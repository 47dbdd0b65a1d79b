package com;

/**
 * Maps a time to a position in the media.
 */
public interface PositionMap {
    long getValue();

    long getPosition(long timeUs);

    boolean isSeekable();
}
