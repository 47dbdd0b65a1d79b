package com;

/**
 * Marker interface.
 */
public interface Marker {
}
