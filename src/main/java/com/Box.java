package com;

import java.nio.ByteBuffer;

/**
 * A box of an MP4 file, read from a {@link DataSource}.
 */
public interface Box {
    /**
     * The box type from its header; MP4 box types are four characters.
     */
    String getType();

    void setParent(Container parent);

    /**
     * Reads the box whose header was just read; the source stands at the start of its content of the given size.
     */
    void init(DataSource dataSource, ByteBuffer header, long size, ParseOptions parseOptions);
}
