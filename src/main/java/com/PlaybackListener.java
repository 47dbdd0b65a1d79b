package com;

/**
 * Listener of a playback service.
 */
public interface PlaybackListener {
}
