package com;

/** Base of the native ad types; getAd returns the wrapped ad. */
public abstract class NativeAdWrapper {
    public abstract Object getAd();
}
