package com;

/**
 * The signals collected for an ad request.
 */
public final class AdSignals {

    /** Mutable holder the signal tasks write into; callers lock it while writing. */
    public static final class Builder {
        /**
         * Plain fields, not volatile: other threads see them only if writers and readers hold the
         * same lock.
         */
        public String signal;
        public BoolResult result;
        public long width;
        public long height;
        public long rotation;

        /**
         * Setters return this so calls chain; a later call overwrites the earlier value.
         */
        public Builder setSignal(String signal) {
            this.signal = signal;
            return this;
        }

        public Builder setResult(BoolResult result) {
            this.result = result;
            return this;
        }

        public Builder setWidth(long width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(long height) {
            this.height = height;
            return this;
        }

        public Builder setRotation(long rotation) {
            this.rotation = rotation;
            return this;
        }
    }
}
