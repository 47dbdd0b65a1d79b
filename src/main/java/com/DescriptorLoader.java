package com;

import android.os.ParcelFileDescriptor;

/**
 * A model loader that gives ParcelFileDescriptors.
 */
public interface DescriptorLoader<T> extends ModelLoader<T, ParcelFileDescriptor> {
}
