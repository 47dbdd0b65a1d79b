/*
 * PositionMap for unseekable content that holds a fixed value and maps every time to position
 * zero.
 */
package com;

public final class FixedPosition implements PositionMap {
    public final long value;

    public FixedPosition(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final long getPosition(long timeUs) {
        return 0;
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }
}
