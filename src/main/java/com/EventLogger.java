package com;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Takes the events EventReporter sends: keeps them in memory and writes each to the log.
 */
public final class EventLogger {
    public final Context context;
    public final String logSource;
    /**
     * Copy-on-write, so readers can iterate while another thread adds; each add copies the whole
     * list.
     */
    public final List<LoggedEvent> sent = new CopyOnWriteArrayList<>();

    public EventLogger(Context context, String logSource) {
        this.context = context;
        this.logSource = logSource;
    }

    public LoggedEvent newEvent(byte[] payload) {
        return new LoggedEvent(this, payload);
    }
}
