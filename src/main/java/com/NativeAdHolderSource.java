package com;

/** Holds a native ad as a wrapped object. */
public interface NativeAdHolderSource {
    Object getWrappedAd();
}
