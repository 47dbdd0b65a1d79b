package com;

/**
 * Sets up an EventReporter's logger on the app's executor. It opens the shared gate on every path, since each
 * report blocks on it.
 */
public final class ReporterInitTask implements Runnable {
    public static final String LOG_SOURCE = "AD_EVENTS";
    public final EventReporter owner;

    public ReporterInitTask(EventReporter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (this.owner.enabled == null) {
                synchronized (EventReporter.getInitialized()) {
                    try {
                        EventReporter.reporter = new EventLogger(EventReporter.getApp(this.owner).context, LOG_SOURCE);
                        this.owner.enabled = Boolean.TRUE;
                    } catch (RuntimeException e) {
                        this.owner.enabled = Boolean.FALSE;
                    }
                }
            }
        } finally {
            EventReporter.getInitialized().open();
        }
    }
}
