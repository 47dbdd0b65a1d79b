package com;

/**
 * Told the size a target wants.
 */
public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
