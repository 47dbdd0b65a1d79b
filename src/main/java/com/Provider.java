package com;

/**
 * Tagging interface for objects which provide instances of specified type.
 */
public interface Provider<T> extends InstanceProvider<T> {
}
