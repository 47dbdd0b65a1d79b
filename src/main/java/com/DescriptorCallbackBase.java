package com;

import android.os.ParcelFileDescriptor;

/** Base of the callbacks that are handed a file descriptor. */
public abstract class DescriptorCallbackBase {
    /**
     * Abstract; each subclass decides what to do with the descriptor it is handed.
     */
    public abstract void onDescriptor(ParcelFileDescriptor descriptor);
}
