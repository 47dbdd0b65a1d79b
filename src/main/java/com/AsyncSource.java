package com;

/**
 * Gives a value that is computed asynchronously.
 */
public interface AsyncSource<T> {
    /**
     * Returns at once; the future's value may not be ready yet.
     */
    FutureResult<T> get();
}
