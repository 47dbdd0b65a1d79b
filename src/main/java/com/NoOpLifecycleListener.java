package com;

/**
 * A basic {@link LifecycleListener} implementation that ignores all lifecycle methods.
 */
public class NoOpLifecycleListener implements LifecycleListener {
    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
