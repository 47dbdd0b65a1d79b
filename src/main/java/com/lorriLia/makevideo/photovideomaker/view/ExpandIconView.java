/*
 * Draws a two-segment chevron whose arms tilt with angle, from -45 at fraction 0 (STATE_MORE) to
 * 45 at fraction 1 (STATE_LESS). setState and setFraction set the fraction, and applyState then
 * either jumps to the matching angle or starts a ValueAnimator whose listener updates the angle on
 * each frame. In onMeasure, updatePoints derives the stroke end points from the measured size.
 * updatePath rotates those points by the current angle, and onDraw strokes the path shifted by
 * offsetY. When reversed is true, the paint colour is blended from startColor to endColor along
 * the angle.
 */
package com.lorriLia.makevideo.photovideomaker.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.Styleables;

public class ExpandIconView extends View {
    public static final int DEFAULT_ANIMATION_DURATION = 150;
    public static final int STATE_LESS = 1;
    public static final int STATE_MORE = 0;
    /**
     * Current tilt in degrees. Both applyState and the animator keep it between -45 and 45,
     * because fraction is limited to 0..1.
     */
    public float angle = -45.0F;
    public ValueAnimator animator;
    public final boolean autoPadding;
    public int currentColor = Color.BLACK;
    public final int endColor;
    public float fraction = 1.0F;
    /**
     * Sweep speed derived from the duration attribute. With the default of 150 ms it is 0.6
     * degrees per ms, so a full 90-degree turn takes 150 ms.
     */
    public final float degreesPerMs;
    /**
     * Vertical shift applied in onDraw. updatePath recomputes it so the chevron stays centred as
     * its arms tilt.
     */
    public float offsetY = 0.0F;
    public final Paint paint;
    public final Path path = new Path();
    public int padding;
    public final Point leftPoint = new Point();
    public final Point rightPoint = new Point();
    public final Point center = new Point();
    public final Point leftPointRotated = new Point();
    public final Point rightPointRotated = new Point();
    public boolean reversed = false;
    public final int startColor;
    /**
     * Holds STATE_MORE, STATE_LESS, or 2 when setFraction leaves the fraction strictly between 0
     * and 1.
     */
    public int state;

    public ExpandIconView(Context context) {
        this(context, null);
    }

    public ExpandIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ResourceType")
    public ExpandIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.ExpandIconView, 0, 0);
        try {
            boolean flat = a.getBoolean(0, false);
            this.reversed = a.getBoolean(1, false);
            this.currentColor = a.getColor(2, -1);
            this.startColor = a.getColor(3, -1);
            this.endColor = a.getColor(4, -1);
            long duration = a.getInteger(5, DEFAULT_ANIMATION_DURATION);
            this.padding = a.getDimensionPixelSize(6, -1);
            // A padding of -1, the default when the attribute is absent, makes updatePoints derive
            // the padding from the width on each measure.
            this.autoPadding = this.padding == -1;
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint.setColor(this.currentColor);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setDither(true);
            if (!flat) {
                this.paint.setStrokeJoin(Paint.Join.ROUND);
                this.paint.setStrokeCap(Paint.Cap.ROUND);
            }
            // A duration of 0 makes this infinite, and calculateDuration then returns 0.
            this.degreesPerMs = 90.0F / duration;
            // The view starts at STATE_LESS without animation. The path built here collapses to a
            // single point at the origin until onMeasure sets the points.
            setState(STATE_LESS, false);
        } finally {
            a.recycle();
        }
    }

    private int getFinalStateByFraction() {
        return this.fraction <= 0.5f ? STATE_MORE : STATE_LESS;
    }

    public final long calculateDuration(float targetAngle) {
        // Duration scales with the angular distance. For example, going from -45 to 45 covers 90
        // degrees, giving 90 / degreesPerMs milliseconds.
        return (long) (Math.abs(targetAngle - this.angle) / this.degreesPerMs);
    }

    public final void updatePoints() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (this.autoPadding) {
            // Auto padding is a sixth of the width. For example, a 120 by 120 view gives padding
            // 20, min 80, stroke width 11, center (60, 60) and end points (20, 60) and (100, 60).
            this.padding = (int) (width * 0.16666667f);
        }
        int min = Math.min(height - (this.padding * 2), width - (this.padding * 2));
        this.paint.setStrokeWidth((int) (min * 0.1388889F));
        this.center.set(width / 2, height / 2);
        int half = min / 2;
        this.leftPoint.set(this.center.x - half, this.center.y);
        this.rightPoint.set(this.center.x + half, this.center.y);
    }

    // Rotates source around the center by the given angle in degrees
    public final void rotatePoint(Point source, double angle, Point result) {
        double radians = Math.toRadians(angle);
        // With y pointing down on screen, a positive angle turns clockwise, and the int casts
        // truncate toward zero.
        result.set((int) (this.center.x + (source.x - this.center.x) * Math.cos(radians) - (source.y - this.center.y) * Math.sin(radians)),
                (int) (this.center.y + (source.x - this.center.x) * Math.sin(radians) + (source.y - this.center.y) * Math.cos(radians)));
    }

    public final void animateTo(float value) {
        cancelAnimation();
        // The animation starts from the current angle, so an interrupted animation continues from
        // where it was cancelled.
        ValueAnimator newAnimator = ValueAnimator.ofFloat(this.angle, value);
        newAnimator.addUpdateListener(new UpdateListener());
        newAnimator.setInterpolator(new DecelerateInterpolator());
        newAnimator.setDuration(calculateDuration(value));
        newAnimator.start();
        this.animator = newAnimator;
    }

    public final void applyState(boolean needAnimation) {
        // Maps fraction linearly to angle: 0 gives -45, 0.5 gives 0 and 1 gives 45.
        float targetAngle = (this.fraction * 90.0f) + -45.0f;
        if (needAnimation) {
            animateTo(targetAngle);
            return;
        }
        // Cancelling first stops a running animator from overwriting the angle set here on its
        // next frame.
        cancelAnimation();
        this.angle = targetAngle;
        if (this.reversed) {
            updateColor(new ArgbEvaluator());
        }
        updatePath();
        invalidate();
    }

    public final void cancelAnimation() {
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.cancel();
        }
    }

    public void setFraction(float fraction, boolean needAnimation) {
        // STATE_MORE and STATE_LESS double as the bounds 0 and 1 here. An unchanged fraction
        // returns without redrawing.
        if (fraction < STATE_MORE || fraction > STATE_LESS) {
            throw new IllegalArgumentException("Fraction value must be from 0 to 1f, fraction=" + fraction);
        } else if (this.fraction != fraction) {
            this.fraction = fraction;
            this.state = this.fraction == 0.0f ? STATE_MORE : this.fraction == 1.0f ? STATE_LESS : 2;
            applyState(needAnimation);
        }
    }

    public void setState(int state, boolean needAnimation) {
        this.state = state;
        switch (state) {
            case STATE_MORE:
                this.fraction = 0.0f;
                break;
            case STATE_LESS:
                this.fraction = 1.0f;
                break;
            default:
                throw new IllegalArgumentException("Unknown state, must be one of STATE_MORE = 0,  STATE_LESS = 1");
        }
        applyState(needAnimation);
    }

    public final void updateColor(ArgbEvaluator evaluator) {
        // The blend position is (angle + 45) / 90, so -45 yields startColor and 45 yields
        // endColor.
        this.currentColor = (Integer) evaluator.evaluate((this.angle + 45.0f) / 90.0f, this.startColor, this.endColor);
        this.paint.setColor(this.currentColor);
    }

    public final void updatePath() {
        this.path.reset();
        if (this.leftPoint != null && this.rightPoint != null) {
            // Opposite rotations tilt the two arms symmetrically. With the example points and
            // angle 45, the left end lands at (31, 88) and the right at (88, 88), so both hang
            // below the center and offsetY is (60 - 88) / 2 = -14. At -45 both ends sit at y 31
            // and offsetY is 14.
            rotatePoint(this.leftPoint, -this.angle, this.leftPointRotated);
            rotatePoint(this.rightPoint, this.angle, this.rightPointRotated);
            this.offsetY = (this.center.y - this.leftPointRotated.y) / 2;
            this.path.moveTo(this.leftPointRotated.x, this.leftPointRotated.y);
            this.path.lineTo(this.center.x, this.center.y);
            this.path.lineTo(this.rightPointRotated.x, this.rightPointRotated.y);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(0.0f, this.offsetY);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The points depend on the measured size, so both are rebuilt on every measure before the
        // next draw.
        updatePoints();
        updatePath();
    }

    class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final ArgbEvaluator evaluator;

        public UpdateListener() {
            this.evaluator = new ArgbEvaluator();
        }

        @Override // android.animation.ValueAnimator.AnimatorUpdateListener
        public void onAnimationUpdate(ValueAnimator animation) {
            ExpandIconView.this.angle = (float) animation.getAnimatedValue();
            ExpandIconView.this.updatePath();
            if (ExpandIconView.this.reversed) {
                ExpandIconView.this.updateColor(this.evaluator);
            }
            ExpandIconView.this.postInvalidateCompat();
        }
    }

    public final void postInvalidateCompat() {
        // postInvalidateOnAnimation needs API 16, so older versions redraw after a fixed 10 ms
        // delay instead.
        if (Build.VERSION.SDK_INT > 15) {
            postInvalidateOnAnimation();
        } else {
            postInvalidateDelayed(10);
        }
    }
}
