package com;

public final class Dimensions {
    private Dimensions() {
    }

    /**
     * True if each dimension is positive or {@link Target#SIZE_ORIGINAL}.
     */
    public static boolean isValid(int width, int height) {
        return isValid(width) && isValid(height);
    }

    private static boolean isValid(int dimension) {
        // Zero and negatives fail, except Target.SIZE_ORIGINAL, which asks for the source's own
        // size.
        return dimension > 0 || dimension == Target.SIZE_ORIGINAL;
    }
}
