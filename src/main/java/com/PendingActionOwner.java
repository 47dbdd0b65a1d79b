package com;

/** An owner whose pending action an ActivityRunnable runs. */
public final class PendingActionOwner {
    public Runnable pendingAction;

    public static void runPendingAction(PendingActionOwner owner) {
        // Runs on the caller's thread. A null action throws NullPointerException.
        owner.pendingAction.run();
    }
}
