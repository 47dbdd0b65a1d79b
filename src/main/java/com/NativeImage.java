package com;

/** An image of a native ad. */
public class NativeImage {
}
