package com;

/**
 * A pooled object, such as a key, that goes back to its pool when released.
 */
public interface Releasable {
    void release();
}
