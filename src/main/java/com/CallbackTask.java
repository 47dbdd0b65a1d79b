package com;

/** A task whose sink, handed in by its caller, takes the callback that a TaskRunnable delivers. */
public final class CallbackTask {
    public Sink sink;

    /**
     * Returns the field as it stands; null until a caller sets it.
     */
    public static Sink sinkOf(CallbackTask task) {
        return task.sink;
    }

    public interface Sink {
        void accept(TaskCallback callback);
    }
}
