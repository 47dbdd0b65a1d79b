package com;

/**
 * State checks.
 */
public final class Checks {
    /**
     * Throws an IllegalStateException if expression is false.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            // No message is attached: the stack trace is the only clue to which check failed.
            throw new IllegalStateException();
        }
    }
}
