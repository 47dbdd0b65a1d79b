/*
 * Immutable rectangle stored as four float edges plus an integer index, built from an origin and a
 * size.
 */
package com;

@AdsInternal
public final class FloatRect {
    public final float bottom;
    public final int index;
    public final float right;
    public final float left;
    public final float top;

    /**
     * Right and bottom are derived edges: left 10 with width 5 gives right 15, and a negative size
     * puts right before left.
     */
    public FloatRect(float left, float top, float width, float height, int index) {
        this.left = left;
        this.top = top;
        this.right = left + width;
        this.bottom = top + height;
        this.index = index;
    }

    public final float getLeft() {
        return this.left;
    }

    public final int getIndex() {
        return this.index;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getBottom() {
        return this.bottom;
    }
}
