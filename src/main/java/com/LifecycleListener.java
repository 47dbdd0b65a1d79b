package com;

/**
 * Told when its owner starts, stops and is destroyed.
 */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
