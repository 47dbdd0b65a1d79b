package com;

/**
 * A box that holds data rather than other boxes.
 */
public final class LeafBox {
    public final ParsableBytes data;

    public LeafBox(ParsableBytes data) {
        // The bytes are held as given, not copied. Reads advance their shared position.
        this.data = data;
    }
}
