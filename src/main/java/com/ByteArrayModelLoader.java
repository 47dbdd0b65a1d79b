/*
 * Turns a byte array model into load data by handing the array and this loader's tag to a
 * ByteArrayFetcher, and a nested factory builds instances with an empty tag.
 */
package com;

import android.content.Context;

import java.io.InputStream;

public class ByteArrayModelLoader implements Loader<byte[]> {
    public final String tag;

    public ByteArrayModelLoader() {
        this("");
    }

    @Deprecated
    public ByteArrayModelLoader(String tag) {
        this.tag = tag;
    }

    @Override
    public LoadData<InputStream> buildLoadData(byte[] model, int width, int height) {
        return new ByteArrayFetcher(model, tag);
    }

    public static class ByteArrayLoaderFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public ModelLoader<byte[], InputStream> build(Context context, LoaderFactoryRegistry multiFactory) {
            return new ByteArrayModelLoader();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
