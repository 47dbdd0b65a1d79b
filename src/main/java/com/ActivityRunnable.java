package com;

public final class ActivityRunnable implements Runnable {
    public final PendingActionOwner owner;

    public ActivityRunnable(PendingActionOwner activity) {
        this.owner = activity;
    }


    @Override
    public final void run() {
        PendingActionOwner.runPendingAction(owner);
    }

}
