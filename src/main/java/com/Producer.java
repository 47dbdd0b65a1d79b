package com;

/**
 * Produces a value of type T.
 */
public interface Producer<T> {
}
