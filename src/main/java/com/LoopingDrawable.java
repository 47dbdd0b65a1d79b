package com;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable that may animate, repeating a given number of times.
 */
public abstract class LoopingDrawable extends Drawable implements Animatable {
    public static final int LOOP_FOREVER = -1;

    public abstract boolean isAnimated();

    /**
     * @param loopCount the number of times to run, or {@link #LOOP_FOREVER}
     */
    public abstract void setLoopCount(int loopCount);
}
