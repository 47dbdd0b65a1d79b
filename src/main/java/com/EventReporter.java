/*
 * Sends error events through a shared, lazily supplied logger and hands out random ints. The
 * constructor queues a ReporterInitTask on the app executor. Every report call first waits on the
 * static condition variable, then checks the enabled flag and the static reporter. An event is
 * built, serialized to bytes, wrapped by the reporter with its codes and sent.
 */
package com;

import android.os.Build;
import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class EventReporter {
    public static final ConditionVariable    initialized = new ConditionVariable();
    public volatile static EventLogger   reporter    = null;
    /**
     * Boxed, so it can be unset; while it is null, unboxing it in reportWithException throws, the
     * catch there drops it, and nothing is sent.
     */
    public volatile Boolean      enabled;
    public volatile static Random random      = null;
    public AppEnvironment                   app;

    public EventReporter(final AppEnvironment app) {
        this.app = app;
        this.app.getExecutor().execute(new ReporterInitTask(this));
    }

    public static int nextRandomInt() {
        try {
            // On Lollipop and later ThreadLocalRandom is used; on earlier versions, or if that
            // call throws a RuntimeException, the shared Random from getRandom is used.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? ThreadLocalRandom.current().nextInt() : getRandom().nextInt();
        } catch (final RuntimeException e) {
            return getRandom().nextInt();
        }
    }

    public final void report(final int eventCode, final int csCode, final long reqId) {
        reportWithException(eventCode, csCode, reqId, null);
    }

    public final void reportWithException(final int eventCode, final int csCode, final long reqId, final Exception e) {

        // Every exception from waiting, building or sending is dropped, so reporting never throws
        // to the caller.
        try {
            // Waits with no timeout until the shared condition variable is opened, so a report
            // made before then stalls its thread.
            initialized.block();
            if (this.enabled && reporter != null) {
                final ErrorEvent.Builder eventBuilder = ErrorEvent.newBuilder();
                eventBuilder.setPackageName(this.app.context.getPackageName());
                eventBuilder.setRequestId(reqId);
                if (e != null) {
                    final StringWriter errorStackTrace = new StringWriter();
                    ThrowableUtils.printStackTrace(e, new PrintWriter(errorStackTrace));
                    eventBuilder.setStackTrace(errorStackTrace.toString());
                    eventBuilder.setExceptionClass(e.getClass().getName());
                }
                final ErrorEvent event = (ErrorEvent) eventBuilder.build();
                final LoggedEvent wrapper = reporter.newEvent(event.toByteArray());
                wrapper.setEventCode(eventCode);
                // A csCode of -1 means no secondary code is attached.
                if (csCode != -1) {
                    wrapper.setSecondaryCode(csCode);
                }
                wrapper.send();
            }
        } catch (final Exception ignored) {
        }
    }

    public static ConditionVariable getInitialized() {
        return initialized;
    }

    public static AppEnvironment getApp(final EventReporter eventReporter) {
        return eventReporter.app;
    }

    public static Random getRandom() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // Random, and the second check under the class lock keeps two threads from each creating
        // one.
        if (random == null) {
            synchronized (EventReporter.class) {
                if (random == null) {
                    random = new Random();
                }
            }
        }
        return random;
    }

}
