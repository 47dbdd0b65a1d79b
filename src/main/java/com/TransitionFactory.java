package com;

/**
 * Chooses the transition for a loaded resource.
 */
public interface TransitionFactory<R> {
    /**
     * Both flags come from the caller, so a factory may give a different transition for each case.
     */
    TransitionAnimation<R> build(boolean isFromMemoryCache, boolean isFirstResource);
}
