package com;

/**
 * Marks a type as internal to the library fragments.
 */
public @interface AdsInternal {
}
