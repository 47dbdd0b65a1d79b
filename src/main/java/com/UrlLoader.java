/*
 * Adapts URL models to a GlideUrl loader: each URL is wrapped in a new GlideUrl, and the wrapped
 * loader uses the width and height and supplies the result unchanged.
 */
package com;

import com.bumptech.glide.load.model.GlideUrl;

import java.net.URL;

public class UrlLoader<T> implements ModelLoader<URL, T> {
    public final ModelLoader<GlideUrl, T> urlToModelLoader;

    public UrlLoader(ModelLoader<GlideUrl, T> urlToModelLoader) {
        this.urlToModelLoader = urlToModelLoader;
    }

    @Override
    public LoadData<T> buildLoadData(URL url, int width, int height) {
        return this.urlToModelLoader.buildLoadData(new GlideUrl(url), width, height);
    }
}
