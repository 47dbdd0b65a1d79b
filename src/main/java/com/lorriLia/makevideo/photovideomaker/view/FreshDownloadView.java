/*
 * Draws a full grey ring, then a pink arc that starts at the top and sweeps clockwise in
 * proportion to the progress. setProgress clamps its argument to 0..100 and redraws.
 */
package com.lorriLia.makevideo.photovideomaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring whose arc grows with the progress (0..100). */
public class FreshDownloadView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public FreshDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // Insetting by the whole stroke width keeps the 12 px stroke, which straddles the path,
        // inside the view.
        RectF bounds = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(Color.rgb(0xE9, 0x1E, 0x63));
        // -90 degrees is twelve o'clock, and each percent adds 3.6 degrees, so 50 sweeps 180.
        canvas.drawArc(bounds, -90, 3.6f * progress, false, paint);
    }
}
