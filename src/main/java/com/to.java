package com;

/**
 * The transition that does nothing: the target sets the resource itself.
 */
public class to<R> implements TransitionAnimation<R> {
    private static final to<?> INSTANCE = new to<>();

    @SuppressWarnings("unchecked")
    public static <R> TransitionAnimation<R> a() {
        return (TransitionAnimation<R>) INSTANCE;
    }

    @Override
    public boolean animate(R current, ViewProvider target) {
        return false;
    }
}
