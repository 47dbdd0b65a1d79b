/*
 * Wraps an owner so PendingActionOwner.runPendingAction runs for it whenever this runnable is
 * executed.
 */
package com;

public final class ActivityRunnable implements Runnable {
    public final PendingActionOwner owner;

    public ActivityRunnable(PendingActionOwner owner) {
        this.owner = owner;
    }


    @Override
    public final void run() {
        PendingActionOwner.runPendingAction(owner);
    }

}
