package com;

/**
 * @param <F> the type being converted from
 * @param <T> the type to convert to
 */
public interface Converter<F, T> {
}
