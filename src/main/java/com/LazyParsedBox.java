/*
 * Holds one box of a container file and the location of its body in a data source. init records
 * where the body starts, skips the source past it and parses at once. ensureMapped maps the body
 * bytes, and parse rewinds them, hands them to the subclass's parseContent and keeps any unread
 * tail as deadBytes. mapped and parsed start true for boxes made in memory, and init resets both
 * to false.
 */
package com;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class LazyParsedBox implements Box {
    public String type;
    public Container parent;
    public long offset;
    public long startPosition;
    public boolean mapped;
    public boolean parsed;
    public ByteBuffer content;
    public DataSource dataSource;
    /**
     * Stays -1 until init supplies the body size.
     */
    public long contentSize = -1;
    public ByteBuffer deadBytes = null;
    public static Logger logger = Logger.getLogger(LazyParsedBox.class);

    public LazyParsedBox(String type) {
        this.type = type;
        this.mapped = true;
        this.parsed = true;
    }

    /**
     * Shares the instance lock with ensureMapped, and clearing content afterwards makes later
     * calls skip parsing.
     */
    public final synchronized void parse() {
        ensureMapped();
        logger.debug("parsing details of " + this.type);
        if (this.content != null) {
            ByteBuffer content = this.content;
            this.parsed = true;
            content.rewind();
            parseContent(content);
            // Bytes that parseContent leaves unread are kept as a slice in deadBytes.
            if (content.remaining() > 0) {
                this.deadBytes = content.slice();
            }
            this.content = null;
        }
    }

    public abstract void parseContent(ByteBuffer byteBuffer);

    public final synchronized void ensureMapped() {
        if (!this.mapped) {
            try {
                logger.debug("mem mapping " + this.type);
                this.content = this.dataSource.map(this.startPosition, this.contentSize);
            } catch (IOException e) {
                // A mapping failure surfaces as an unchecked exception wrapping the IOException.
                throw new RuntimeException(e);
            }
            this.mapped = true;
        }
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final void setParent(Container parent) {
        this.parent = parent;
    }

    @Override
    public final void init(DataSource dataSource, ByteBuffer header, long size, ParseOptions parseOptions) {
        // The source sits just past the header, so offset backs up by the header's remaining
        // bytes; a position of 108 with 8 header bytes left gives an offset of 100.
        this.startPosition = dataSource.position();
        this.offset = this.startPosition - header.remaining();
        this.contentSize = size;
        this.dataSource = dataSource;
        // Seeking past the body leaves the source at whatever follows this box.
        dataSource.seek(dataSource.position() + size);
        this.mapped = false;
        this.parsed = false;
        parse();
    }
}
