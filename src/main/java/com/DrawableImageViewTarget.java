package com;

import android.widget.ImageView;

/**
 * A target that displays {@link LoopingDrawable}s in an {@link ImageView}.
 */
public class DrawableImageViewTarget extends ImageViewTarget<LoopingDrawable> {

    public int loopCount;
    public LoopingDrawable   drawable;

    public DrawableImageViewTarget(final ImageView view) {
        this(view, LoopingDrawable.LOOP_FOREVER);

    }

    public DrawableImageViewTarget(final ImageView view, final int animationLoopCount) {
        super(view);
        this.loopCount = animationLoopCount;
    }

    /**
     * Sets the current {@link android.graphics.drawable.Drawable} on the
     * {@link ImageView} using
     * {@link ImageView#setImageDrawable(android.graphics.drawable.Drawable)}.
     * <p/>
     * Subclasses can override this to do their own custom drawable setting code.
     *
     * @param resource The drawable loaded for this resource.
     */
    @Override
    public void setResource(final LoopingDrawable resource) {
        this.view.setImageDrawable(resource);
    }

    /**
     * Wraps a non-animated resource in a view-sized square drawable when both the view and the
     * resource are nearly square, shows it, sets its loop count and starts it.
     *
     * @param resource    The loaded resource.
     * @param glideAnimation the transition to apply
     */
    @Override
    public void onResourceReady(final LoopingDrawable resource,
                                final TransitionAnimation<? super LoopingDrawable> glideAnimation) {
        LoopingDrawable current = resource;
        if (!current.isAnimated()) {
            // Float ratios; a zero height gives Infinity or NaN, which fails the 0.05 test below
            // and leaves the resource unwrapped.
            final float viewRatio = this.view.getWidth() / (float) this.view.getHeight();
            final float drawableRatio = current.getIntrinsicWidth() / (float) current.getIntrinsicHeight();
            // Both must be within 5% of square, e.g. a 100x104 view gives about 0.96 and passes,
            // 100x110 gives about 0.91 and does not.
            if (Math.abs(viewRatio - 1f) <= 0.05f && Math.abs(drawableRatio - 1f) <= 0.05f) {
                // Animated resources are never wrapped; this passes the view's width to
                // SquaringDrawable.
                current = new SquaringDrawable(resource, this.view.getWidth());
            }
        }
        super.onResourceReady(current, glideAnimation);
        // Kept so onStart and onStop act on the drawable actually shown, including a
        // SquaringDrawable wrapper.
        this.drawable = current;
        // The loop count is applied before start so the first run already uses it.
        this.drawable.setLoopCount(this.loopCount);
        this.drawable.start();
    }

    @Override
    public void onStart() {
        // Null until a resource has been delivered, so lifecycle calls before that do nothing.
        if (this.drawable != null) {
            this.drawable.start();
        }
    }

    @Override
    public void onStop() {
        if (this.drawable != null) {
            this.drawable.stop();
        }
    }

}
