/*
 * Wraps another LoopingDrawable and reports a fixed square, side by side, as its intrinsic size.
 * Drawing, bounds, alpha, colour filter, opacity and all loop and animation control go to the
 * wrapped drawable. A layout sizes it from side, and the bounds it then gets are copied to the
 * wrapped drawable, which draws into them.
 */
package com;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;

/**
 * Shows a drawable as a square of the given side; everything else is left to the wrapped drawable.
 */
public class SquaringDrawable extends LoopingDrawable {
    public final LoopingDrawable wrapped;
    public final int side;

    public SquaringDrawable(LoopingDrawable wrapped, int side) {
        this.wrapped = wrapped;
        this.side = side;
    }

    /**
     * Width and height both return side, so with side 200 a layout asking for the intrinsic size
     * gets 200 by 200, whatever the wrapped image's shape.
     */
    @Override
    public int getIntrinsicWidth() {
        return side;
    }

    @Override
    public int getIntrinsicHeight() {
        return side;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // super records the bounds on this drawable, and the same Rect then goes to the wrapped
        // one, because draw delegates and a drawable draws relative to its own bounds.
        super.onBoundsChange(bounds);
        wrapped.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public boolean isAnimated() {
        return wrapped.isAnimated();
    }

    @Override
    public void setLoopCount(int loopCount) {
        wrapped.setLoopCount(loopCount);
    }

    @Override
    public void start() {
        wrapped.start();
    }

    @Override
    public void stop() {
        wrapped.stop();
    }

    @Override
    public boolean isRunning() {
        return wrapped.isRunning();
    }
}
