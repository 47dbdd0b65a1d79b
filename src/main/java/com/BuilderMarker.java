package com;

/**
 * Marks a builder constructor overload.
 */
public final class BuilderMarker {
}
