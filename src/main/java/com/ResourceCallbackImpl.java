/*
 * Factory that returns a view-property animation only for the first resource that does not come
 * from the memory cache, and a no-op transition in every other case.
 */
package com;

public class ResourceCallbackImpl<R> implements TransitionFactory<R> {
    public final ViewPropertyTransition.Animator animator;
    public TransitionAnimation<R> cachedTransition;

    public ResourceCallbackImpl(ViewPropertyTransition.Animator animator) {
        this.animator = animator;
    }

    @Override
    public TransitionAnimation<R> build(boolean isFromMemoryCache, boolean isFirstResource) {
        if (isFromMemoryCache || !isFirstResource) {
            return NoTransition.get();
        }
        // The animation is built lazily on first use and reused for every later qualifying
        // request.
        if (cachedTransition == null) {
            cachedTransition = new ViewPropertyTransition<R>(animator);
        }
        return cachedTransition;
    }
}
