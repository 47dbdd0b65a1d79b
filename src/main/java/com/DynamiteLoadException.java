package com;

/**
 * The remote code's context could not be loaded.
 */
public final class DynamiteLoadException extends Exception {
    /**
     * Always wraps a cause; there is no constructor without one.
     */
    public DynamiteLoadException(Throwable cause) {
        super(cause);
    }
}
