/*
 * Builds a new ImageLoader on each call, over Glide's RequestManager for the context.
 */
package com;

import android.content.Context;

import com.bumptech.glide.Glide;

public class ImageLoaderHolder {
    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }
}
