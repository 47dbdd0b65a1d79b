package com;

/**
 * Reports the app's state with the time source and activity tracker it is given.
 */
public final class CsiStateReporter {
    public final TimeSource timeSource;
    public final ActivityTrackerImpl activityTracker;

    /**
     * Keeps the concrete ActivityTrackerImpl, not the interface; both arguments are stored
     * unchecked.
     */
    public CsiStateReporter(TimeSource timeSource, ActivityTrackerImpl activityTracker) {
        this.timeSource = timeSource;
        this.activityTracker = activityTracker;
    }
}
