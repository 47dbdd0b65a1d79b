package com;

/**
 * Writes a {@link Resource} of T.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
}
