package com;

/**
 * Shows a new resource on the view of a target.
 */
public interface TransitionAnimation<R> {
    /**
     * @return true if this has set the resource on the view, false if the target must set it
     */
    boolean animate(R current, ViewProvider target);
}
