/*
 * Returns the value unchanged, or throws a NullPointerException with the message when it is null.
 */
package com;

/**
 * Argument checks.
 */
public final class NullChecks {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
