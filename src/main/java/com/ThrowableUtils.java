/*
 * Writes a throwable's stack trace, with its causes, to the given writer.
 */
package com;

import java.io.PrintWriter;

/**
 * Helpers for throwables.
 */
public final class ThrowableUtils {
    public static void printStackTrace(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
