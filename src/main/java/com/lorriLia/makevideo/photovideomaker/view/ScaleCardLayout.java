/*
 * Sizes a card so its height is its width times ratioWidth / ratioHeight. It uses the full offered
 * width when that height fits, and otherwise the full offered height with the width scaled back.
 * The chosen size is passed to CardView as exact specs.
 */
package com.lorriLia.makevideo.photovideomaker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import com.Styleables;
import com.lorriLia.makevideo.photovideomaker.MyApplication;

/**
 * CardView sized to ratioWidth:ratioHeight. Only the one-argument constructor keeps 360:640; the
 * attribute constructors fall back to MyApplication.frameWidth and MyApplication.frameHeight.
 */
public class ScaleCardLayout extends CardView {
    public int ratioHeight = 640;
    public int ratioWidth = 360;

    public ScaleCardLayout(Context context) {
        super(context);
    }

    public ScaleCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ScaleCardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    @SuppressLint({"ResourceType"})
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ScaleCardLayout);
        // Index 0 fills ratioHeight, with frameWidth as its default, and index 1 fills ratioWidth,
        // with frameHeight as its default.
        this.ratioHeight = a.getInt(0, MyApplication.frameWidth);
        this.ratioWidth = a.getInt(1, MyApplication.frameHeight);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.ratioWidth == this.ratioHeight) {
            // No return follows, so the final super.onMeasure call below still decides the
            // measured size.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Example with 360 and 640: a width of 720 gives 405. If the offered height is below 405,
        // say 300, the width becomes 640 * 300 / 360 = 533 with height 300.
        int w = (int) (((float) (this.ratioWidth * width)) / this.ratioHeight);
        int h;
        if (w > height) {
            w = (int) (((float) (this.ratioHeight * height)) / this.ratioWidth);
            h = height;
        } else {
            h = w;
            w = width;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }
}
