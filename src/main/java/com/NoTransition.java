package com;

/**
 * The transition that does nothing: the target sets the resource itself.
 */
public class NoTransition<R> implements TransitionAnimation<R> {
    private static final NoTransition<?> INSTANCE = new NoTransition<>();

    /**
     * One stateless instance serves every type. The cast holds because R is never used.
     */
    @SuppressWarnings("unchecked")
    public static <R> TransitionAnimation<R> get() {
        return (TransitionAnimation<R>) INSTANCE;
    }

    @Override
    public boolean animate(R current, ViewProvider target) {
        return false;
    }
}
