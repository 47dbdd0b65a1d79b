package com;

/**
 * Gives instances of a type.
 */
public interface InstanceProvider<T> {
    T get();
}
