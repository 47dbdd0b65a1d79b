package com;

import android.view.View;
import android.widget.ImageView;

/**
 * Shows loaded resources of type Z in an {@link ImageView}; lifecycle calls do nothing unless a subclass acts on them.
 */
public abstract class ImageViewTarget<Z> extends NoOpLifecycleListener implements ViewProvider {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }

    public abstract void setResource(Z resource);

    /**
     * Sets the resource unless the animation has set it.
     */
    public void onResourceReady(Z resource, TransitionAnimation<? super Z> animation) {
        // A true from animate means the animation has set the resource. A null animation or a
        // false sets it here.
        if (animation == null || !animation.animate(resource, this)) {
            setResource(resource);
        }
    }
}
