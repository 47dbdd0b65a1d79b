/*
 * Holds exactly one of a bitmap resource or a GIF resource. The constructor rejects both-null and
 * both-set, so getSize can hand the call to whichever one is present.
 */
package com;

import android.graphics.Bitmap;

/**
 * Contains either a {@link Resource} of a {@link Bitmap} or a {@link Resource} of a {@link GifDrawable}.
 */
public class ImageResourceHolder {

    public final Resource<Bitmap> bitmapResource;
    public final Resource<GifDrawable> gifResource;


    public ImageResourceHolder(final Resource<Bitmap> bitmapResource, final Resource<GifDrawable> gifResource) {
        // Both checks run before any field is set, so a rejected pair never yields an instance.
        if ((bitmapResource != null && gifResource != null)) {
            throw new IllegalArgumentException("Can only contain either a bitmap resource or a gif resource, not both");
        }
        if ((bitmapResource == null && gifResource == null)) {
            throw new IllegalArgumentException("Must contain either a bitmap resource or a gif resource");
        }
        this.bitmapResource = bitmapResource;
        this.gifResource = gifResource;
    }

    /**
     * @see Resource#getSize()
     */
    public int getSize() {
        // The GIF branch is reached only when the bitmap resource is null, which the constructor
        // makes mean the GIF resource is set.
        if (this.bitmapResource != null) {
            return this.bitmapResource.getSize();
        }
        return this.gifResource.getSize();
    }

    public Resource<Bitmap> getBitmapResource() {
        return this.bitmapResource;
    }

    public Resource<GifDrawable> getGifResource() {
        return this.gifResource;
    }
}
