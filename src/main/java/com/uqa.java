package com;

/** An owner whose pending action an ActivityRunnable runs. */
public final class uqa {
    public Runnable pendingAction;

    public static void a(uqa owner) {
        owner.pendingAction.run();
    }
}
