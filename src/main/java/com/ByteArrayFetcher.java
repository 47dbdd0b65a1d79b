package com;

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
    public InputStream a(Ek priority) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void a() {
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
