package com;

public final class ActivityRunnable implements Runnable {
    public final uqa owner;

    public ActivityRunnable(uqa activity) {
        this.owner = activity;
    }


    @Override
    public final void run() {
        uqa.a(owner);
    }

}
