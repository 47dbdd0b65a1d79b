package com;

import android.os.ParcelFileDescriptor;

/** Receives a file descriptor. */
public interface FileCallback {
    /**
     * A ParcelFileDescriptor holds an open file; it stays open until closed.
     */
    void onFile(ParcelFileDescriptor descriptor);
}
