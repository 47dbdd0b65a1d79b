/*
 * Makes an empty ArrayList with room for size elements; a negative size throws.
 */
package com;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for collections.
 */
public final class CollectionUtils {
    public static <T> List<T> presizedList(int size) {
        return new ArrayList<>(size);
    }
}
