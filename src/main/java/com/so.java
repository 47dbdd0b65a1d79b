package com;

/**
 * Chooses the transition for a loaded resource.
 */
public interface so<R> {
    TransitionAnimation<R> a(boolean isFromMemoryCache, boolean isFirstResource);
}
