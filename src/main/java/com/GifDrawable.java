package com;

/**
 * An animated GIF as a drawable.
 */
public abstract class GifDrawable extends LoopingDrawable {
}
