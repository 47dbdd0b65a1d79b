/*
 * A RelativeLayout held at a fixed ratio of height to width. It uses the full offered width when
 * the derived height fits, and otherwise the full offered height with a width derived from it.
 */
package com.lorriLia.makevideo.photovideomaker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.Styleables;
import com.lorriLia.makevideo.photovideomaker.MyApplication;

public class ProportionalRelativeLayout extends RelativeLayout {
    public float ratio;

    @SuppressLint({"Recycle"})
    public ProportionalRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Falls back to MyApplication.frameHeight / MyApplication.frameWidth when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ProportionalRelativeLayout);
        this.ratio = a.getFloat(0, (float) MyApplication.frameHeight / MyApplication.frameWidth);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // For example, ratio 0.5625 and width 1080 give ceil(607.5) = 608, and the spec keeps the
        // parent's height mode.
        int heightSpecFromWidth = MeasureSpec.makeMeasureSpec((int) Math.ceil(width * this.ratio), MeasureSpec.getMode(heightMeasureSpec));
        if (height != 0) {
            int widthSpecFromHeight = MeasureSpec.makeMeasureSpec((int) Math.ceil(height / this.ratio), MeasureSpec.getMode(heightMeasureSpec));
            // Both specs carry the same mode bits, so comparing the packed ints compares their
            // sizes. With 500 available, 500 is not above 608, so the width becomes ceil(500 /
            // 0.5625) = 889.
            if (heightMeasureSpec > heightSpecFromWidth) {
                super.onMeasure(widthMeasureSpec, heightSpecFromWidth);
                return;
            }
            super.onMeasure(widthSpecFromHeight, heightMeasureSpec);
            return;
        }
        // A height of 0, as an unbounded spec may carry, leaves the height to be derived from the
        // width alone.
        super.onMeasure(widthMeasureSpec, heightSpecFromWidth);
    }
}
