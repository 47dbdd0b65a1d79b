package com;

import java.net.URL;

public class UrlLoader<T> implements ModelLoader<URL, T> {
    public final ModelLoader<fm, T> urlToModelLoader;

    public UrlLoader(ModelLoader<fm, T> urlToModelLoader) {
        this.urlToModelLoader = urlToModelLoader;
    }

    @Override
    public LoadData<T> buildLoadData(URL url, int width, int height) {
        return this.urlToModelLoader.buildLoadData(new fm(url), width, height);
    }
}
