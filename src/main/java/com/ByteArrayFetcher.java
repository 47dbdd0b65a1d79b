package com;

import com.bumptech.glide.Priority;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Streams the bytes it was given; the id names them.
 */
public class ByteArrayFetcher implements LoadData<InputStream> {
    public final byte[] bytes;
    public final String id;

    public ByteArrayFetcher(byte[] bytes, String id) {
        this.bytes = bytes;
        this.id = id;
    }

    @Override
    public InputStream loadData(Priority priority) {
        // Each call gives a fresh stream over the same array, starting at byte 0; it holds nothing
        // that needs closing.
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void cleanup() {
        // Nothing to release.
    }

    @Override
    public void cancel() {
        // Nothing to cancel.
    }

    @Override
    public String getId() {
        return id;
    }
}
