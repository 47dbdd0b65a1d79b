package com;

/**
 * The client's settings, each with its default.
 */
public final class Flags {
    public static final Flag<Boolean> csiEnabled = new Flag<>(false);
    public static final Flag<Float> errorSampleRate = new Flag<>(1.0f);
    public static final Flag<Boolean> disablePermissionQuery = new Flag<>(false);
    /** The empty pattern matches no URL, so requests take the plain network path. */
    public static final Flag<String> gmsAssetUrlPattern = new Flag<>("");

    /**
     * Reads the flag's current value; the Flags instance itself holds no state.
     */
    public <T> T get(Flag<T> flag) {
        return flag.value;
    }

    /** One setting; its value may be changed. */
    public static final class Flag<T> {
        /**
         * Volatile so a changed value is seen by other threads without locking.
         */
        public volatile T value;

        public Flag(T value) {
            this.value = value;
        }
    }
}
