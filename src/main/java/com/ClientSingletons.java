/*
 * Hands out process-wide helpers: timeSource asks SystemTimeSource for its shared instance on each
 * call, while flags and clientUtils are static objects created once.
 */
package com;

/**
 * The client's shared helpers.
 */
public final class ClientSingletons {
    public static final Flags flags = new Flags();
    public static final Object clientUtils = new Object();

    public static TimeSource timeSource() {
        return SystemTimeSource.getInstance();
    }

    public static Flags flags() {
        return flags;
    }

    public static Object clientUtils() {
        return clientUtils;
    }
}
