package com;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a model loader factory for each pair of model and data class, and builds loaders from them.
 */
public class LoaderFactoryRegistry {
    public final Context context;
    public final Map<List<Class<?>>, ModelLoaderFactory<?, ?>> factories = new HashMap<>();

    public LoaderFactoryRegistry(Context context) {
        this.context = context;
    }

    public <T, Y> void register(Class<T> modelClass, Class<Y> resourceClass, ModelLoaderFactory<T, Y> factory) {
        // Arrays.asList compares by element, so a fresh pair list finds this entry. A second
        // factory for the same pair replaces the first.
        factories.put(Arrays.<Class<?>>asList(modelClass, resourceClass), factory);
    }

    /**
     * Returns a new loader from the factory registered for the pair, or null if there is none.
     */
    @SuppressWarnings("unchecked")
    public <T, Y> ModelLoader<T, Y> buildModelLoader(Class<T> modelClass, Class<Y> resourceClass) {
        ModelLoaderFactory<T, Y> factory =
                (ModelLoaderFactory<T, Y>) factories.get(Arrays.<Class<?>>asList(modelClass, resourceClass));
        // Only the exact pair of classes matches, with no subclass lookup. Each call builds a new
        // loader, and the registry is handed to the factory.
        return factory == null ? null : factory.build(context, this);
    }
}
