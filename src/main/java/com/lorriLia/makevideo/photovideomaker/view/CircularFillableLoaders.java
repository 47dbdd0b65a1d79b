/*
 * Draws a grey disc, then the same disc in blue, clipped to a band that rises from the bottom of
 * the circle. The blue height is the progress share of the diameter. setProgress clamps its
 * argument and triggers a redraw.
 */
package com.lorriLia.makevideo.photovideomaker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A circle that fills from the bottom with the progress (0..100). */
@SuppressLint("AppCompatCustomView")
public class CircularFillableLoaders extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CircularFillableLoaders(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        // save and restore keep the clip from affecting anything drawn after this view.
        canvas.save();
        // The clip top is the circle's bottom minus the diameter times the fraction; in a 200 by
        // 200 view, progress 25 gives 100 + 100 - 50 = 150.
        canvas.clipRect(0, cy + radius - 2 * radius * progress / 100f, getWidth(), getHeight());
        paint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.restore();
    }
}
