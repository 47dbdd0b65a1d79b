package com;

/** An element of a native ad. */
public class NativeAdElement {
}
