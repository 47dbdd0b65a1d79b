/*
 * Encodes an image holder to a stream by delegating to the bitmap encoder when the holder has a
 * bitmap resource, and to the GIF encoder otherwise.
 */
package com;

import android.graphics.Bitmap;

import java.io.OutputStream;

public class ImageWrapperEncoder implements ResourceEncoder<ImageResourceHolder> {
    public final ResourceEncoder<Bitmap> bitmapEncoder;
    public final ResourceEncoder<GifDrawable> gifEncoder;
    public String id;

    public ImageWrapperEncoder(ResourceEncoder<Bitmap> bitmapEncoder, ResourceEncoder<GifDrawable> gifEncoder) {
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override
    public boolean encode(Resource<ImageResourceHolder> resource, OutputStream os) {
        ImageResourceHolder wrapper = resource.get();
        Resource<Bitmap> bitmapResource = wrapper.getBitmapResource();

        if (bitmapResource != null) {
            return bitmapEncoder.encode(bitmapResource, os);
        }

        // Reached only when the bitmap resource is null, and the GIF resource is passed on as it
        // is.
        return gifEncoder.encode(wrapper.getGifResource(), os);
    }

    @Override
    public String getId() {
        // The id joins both encoders' ids, for example "a" and "b" give "ab", and it is built on
        // the first call and then cached.
        if (id == null) {
            id = bitmapEncoder.getId() + gifEncoder.getId();
        }
        return id;
    }
}
