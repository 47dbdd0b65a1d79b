package com;

/**
 * Something a resource of type Z is loaded into.
 */
public abstract class Target<Z> {
    /**
     * As a width or height: load the resource at its own size.
     */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    /**
     * The size reaches the loader only through cb, not as a return value.
     */
    public abstract void getSize(SizeReadyCallback cb);
}
