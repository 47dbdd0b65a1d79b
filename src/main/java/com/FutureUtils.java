/*
 * Makes a FutureResult already completed with the value, so callbacks attached later run at once.
 */
package com;

/**
 * Helpers for FutureResults.
 */
public final class FutureUtils {
    public static <T> FutureResult<T> completed(T value) {
        FutureResult<T> result = new FutureResult<>();
        result.complete(value);
        return result;
    }
}
