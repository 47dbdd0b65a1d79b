package com;

import android.content.Context;

/**
 * Builds model loaders from T to Y.
 */
public interface ModelLoaderFactory<T, Y> {
    /**
     * The registry is passed so the new loader can ask it for loaders of other pairs.
     */
    ModelLoader<T, Y> build(Context context, LoaderFactoryRegistry multiFactory);

    void teardown();
}
