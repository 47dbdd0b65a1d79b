package com;

/** A task whose sink, handed in by its caller, takes the callback that a TaskRunnable delivers. */
public final class tra {
    public Sink sink;

    public static Sink a(tra task) {
        return task.sink;
    }

    public interface Sink {
        void a(bsa callback);
    }
}
