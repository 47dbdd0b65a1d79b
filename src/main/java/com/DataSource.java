package com;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The bytes of an MP4 file, read at a position.
 */
public interface DataSource {
    long position();

    /**
     * Moves the read position; position() then reports the new value.
     */
    void seek(long position);

    /**
     * Returns size bytes from start.
     */
    ByteBuffer map(long start, long size) throws IOException;
}
