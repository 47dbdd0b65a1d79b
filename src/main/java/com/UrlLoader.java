package com;

import java.net.URL;

public class UrlLoader<T> implements pm<URL, T> {
    public final pm<fm, T> urlToModelLoader;

    public UrlLoader(pm<fm, T> urlToModelLoader) {
        this.urlToModelLoader = urlToModelLoader;
    }

    @Override
    public bl<T> a(URL url, int width, int height) {
        return this.urlToModelLoader.a(new fm(url), width, height);
    }
}
