package com;

/**
 * Turns a model of type T into a {@link LoadData} that fetches data of type Y.
 */
public interface ModelLoader<T, Y> {
    LoadData<Y> buildLoadData(T model, int width, int height);
}
