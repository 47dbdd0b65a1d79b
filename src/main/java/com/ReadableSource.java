package com;

import java.io.IOException;

/**
 * A source of bytes: open a range, read it, close it.
 */
public interface ReadableSource {
    /**
     * Opens the range of the spec and returns its length in bytes, or -1 if it is unknown.
     */
    long open(SourceSpec spec) throws IOException;

    /**
     * Reads up to readLength bytes into buffer at offset; returns the count read, or -1 at the end of the range.
     */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    /**
     * Closes the range that open opened.
     */
    void close() throws IOException;
}
