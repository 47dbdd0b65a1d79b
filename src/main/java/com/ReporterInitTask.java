package com;

/**
 * Sets up an EventReporter's logger on the app's executor, then opens the shared gate that each report blocks on.
 */
public final class ReporterInitTask implements Runnable {
    public static final String LOG_SOURCE = "AD_EVENTS";
    public final EventReporter owner;

    public ReporterInitTask(EventReporter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The logger is built only on a run that finds enabled unset, under the gate's lock.
        if (this.owner.enabled == null) {
            synchronized (EventReporter.getInitialized()) {
                EventReporter.reporter = new EventLogger(EventReporter.getApp(this.owner).context, LOG_SOURCE);
                this.owner.enabled = Boolean.TRUE;
            }
        }
        // The gate opens on every run, so waiters are released even when setup already happened.
        EventReporter.getInitialized().open();
    }
}
