/*
 * Generic resource handle that exposes its value, its size and a recycle step.
 */
package com;

public interface Resource<Z> {
    Z get();

    int getSize();

    void recycle();
}
