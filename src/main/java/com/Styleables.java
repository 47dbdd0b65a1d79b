package com;

import com.lorriLia.makevideo.photovideomaker.R;

/** The attribute arrays the app's views read; res/values/attrs.xml declares them in index order. */
public class Styleables {
    /**
     * Each array is the generated R.styleable array, so the R.styleable index constants apply to
     * it.
     */
    public static final int[] ExpandIconView = R.styleable.ExpandIconView;
    public static final int[] ScaleCardLayout = R.styleable.ScaleCardLayout;
    public static final int[] ProportionalRelativeLayout = R.styleable.ProportionalRelativeLayout;
}
