package com;

/**
 * A decoder of animation frames, as far as its callers use it: the index of the current frame.
 */
public class Mk {
    public int framePointer = -1;

    /**
     * The index of the current frame, -1 before the first.
     */
    public int a() {
        return framePointer;
    }
}
