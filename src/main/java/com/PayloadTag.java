package com;

/**
 * Names a type of value.
 */
public interface PayloadTag<T> {
}
