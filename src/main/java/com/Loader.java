package com;

import java.io.InputStream;

/**
 * A model loader that gives InputStreams.
 */
public interface Loader<T> extends ModelLoader<T, InputStream> {
}
