/*
 * Target whose width and height are fixed when it is built and reported to the size callback as
 * soon as it is asked.
 */
package com;

public abstract class SizedTarget<Z> extends Target<Z> {
    public final int width;
    public final int height;

    public SizedTarget() {
        // Both dimensions are Integer.MIN_VALUE here, and getSize reports them only if
        // Dimensions.isValid accepts them.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        // Invalid dimensions throw instead of calling the callback, so a bad size is caught at the
        // first getSize call.
        if (!Dimensions.isValid(this.width, this.height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                    + " width: " + width + " and height: " + height + ", either provide dimensions in the"
                    + " constructor or call override()");
        }

        cb.onSizeReady(width, height);
    }
}
