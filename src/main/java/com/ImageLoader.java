/*
 * Wraps a Glide RequestManager so callers start image loads from a file path.
 */
package com;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.RequestManager;

/** Loads images into views through Glide. */
public class ImageLoader {
    public final RequestManager glide;

    public ImageLoader(RequestManager glide) {
        this.glide = glide;
    }

    /**
     * Each call starts a new Glide request for the path.
     */
    public DrawableTypeRequest<String> load(String path) {
        return glide.load(path);
    }
}
