/*
 * An immutable set of load settings made with a fluent Builder. Builder fields start at defaults:
 * no retry, timeout -1, no decoder, not progressive, sample size 1 and not from cache. Setters
 * change them and return the builder for chaining, and build copies them into final fields through
 * the Builder's static accessors.
 */
package com;

@AdsInternal
public final class LoadOptions {

    public final static class Builder {
        public static int getTimeoutMs(final Builder builder) {
            return builder.timeoutMs;
        }
        public static DecoderOptions getDecoder(final Builder builder) {
            return builder.decoder;
        }
        public static boolean isRetryEnabled(final Builder builder) {
            return builder.retryEnabled;
        }
        public static int getSampleSize(final Builder builder) {
            return builder.sampleSize;
        }
        public static boolean isProgressive(final Builder builder) {
            return builder.progressive;
        }
        public static boolean isFromCache(final Builder builder) {
            return builder.fromCache;
        }
        /**
         * The Builder's fields are public. priority and fromCache have no setter, so they keep
         * their defaults unless they are written directly.
         */
        public boolean retryEnabled = false;
        public int       timeoutMs  = -1;

        public DecoderOptions decoder;

        public boolean progressive = false;
        public int                sampleSize = 1;

        public int  priority   = 0;
        public boolean fromCache = false;

        public final Builder setRetryEnabled(final boolean retryEnabled) {
            this.retryEnabled = retryEnabled;
            return this;
        }

        public final Builder setTimeoutMs(final int timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        public final Builder setDecoder(final DecoderOptions decoder) {
            this.decoder = decoder;
            return this;
        }

        public final Builder setProgressive(final boolean progressive) {
            this.progressive = progressive;
            return this;
        }

        
        /**
         * There is no range check; a sample size of zero or below is stored as given.
         */
        public final Builder setSampleSize(final int sampleValue) {
            this.sampleSize = sampleValue;
            return this;
        }

        /**
         * Each call makes a new LoadOptions from the builder's current values, so setter calls
         * made later do not change options already built.
         */
        public final LoadOptions build() {
            return new LoadOptions(this);
        }

    }

    public final boolean retryEnabled;
    public final int       timeoutMs;
    public final int      priority;

    public final DecoderOptions decoder;

    public final boolean progressive;

    public final int                sampleSize;
    public final boolean fromCache;

    /**
     * Values are copied once here; the decoder is shared by reference with the builder.
     */
    public LoadOptions(final Builder builder) {
        super();
        this.retryEnabled = Builder.isRetryEnabled(builder);
        this.timeoutMs = Builder.getTimeoutMs(builder);
        // Always 0, because the builder's priority field is not read.
        this.priority = 0;
        this.progressive = Builder.isProgressive(builder);
        this.sampleSize = Builder.getSampleSize(builder);
        this.decoder = Builder.getDecoder(builder);
        this.fromCache = Builder.isFromCache(builder);
    }

    /**
     * @return the retryEnabled
     */
    public final boolean isRetryEnabled() {
        return this.retryEnabled;
    }

    /**
     * @return the timeoutMs
     */
    public final int getTimeoutMs() {
        return this.timeoutMs;
    }

    public final DecoderOptions getDecoder() {
        return this.decoder;
    }

    public final boolean isProgressive() {
        return this.progressive;
    }

    public final int getSampleSize() {
        return this.sampleSize;
    }
    
    /**
     * @return the fromCache
     */
    public final boolean isFromCache() {
        return this.fromCache;
    }

}
