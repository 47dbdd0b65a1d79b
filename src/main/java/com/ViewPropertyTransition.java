package com;

import android.view.View;

/**
 * Runs an animator on the target's view; the target still sets the resource.
 */
public class ViewPropertyTransition<R> implements TransitionAnimation<R> {
    public final Animator animator;

    public ViewPropertyTransition(Animator animator) {
        this.animator = animator;
    }

    @Override
    public boolean animate(R current, ViewProvider target) {
        final View view = target.getView();
        // With no view there is nothing to animate.
        if (view != null) {
            animator.animate(view);
        }
        // Always false: the animator only moves the view, so the target still sets the resource.
        return false;
    }

    /**
     * Animates a view.
     */
    public interface Animator {
        void animate(View view);
    }
}
