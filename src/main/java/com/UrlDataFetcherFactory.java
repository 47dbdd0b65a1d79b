/*
 * Model loader that passes a GifDecoder straight through: its load data returns the same decoder
 * it was built with, ignores size and priority, and has nothing to clean up or cancel.
 */
package com;

import com.bumptech.glide.Priority;
import com.bumptech.glide.gifdecoder.GifDecoder;

public class UrlDataFetcherFactory implements ModelLoader<GifDecoder, GifDecoder> {

    @Override
    public LoadData<GifDecoder> buildLoadData(GifDecoder decoder, int width, int height) {
        return new UrlDataFetcher(decoder);
    }

    private static class UrlDataFetcher implements LoadData<GifDecoder> {

        public final GifDecoder decoder;

        public UrlDataFetcher(GifDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public GifDecoder loadData(Priority priority) {
            return decoder;
        }

        @Override
        public void cleanup() { }

        @Override
        public void cancel() { }

        @Override
        public String getId() {
            // The id is the decoder's current frame index, so it changes as the decoder moves
            // through frames.
            return String.valueOf(decoder.getCurrentFrameIndex());
        }
    }
}
