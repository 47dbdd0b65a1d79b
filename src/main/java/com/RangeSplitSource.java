/*
 * Presents two readable sources as one byte range split at splitOffset: positions below it come
 * from the first source, positions at or above it from the second. open cuts the requested span
 * into a part for each side and opens only the sides it overlaps. read tracks one shared position
 * and can switch from the first source to the second in the middle of a call, so open must come
 * before read.
 */
package com;

import java.io.IOException;

@AdsInternal
public final class RangeSplitSource implements ReadableSource {
    public final ReadableSource firstSource;
    public long position;
    public final long splitOffset;
    public final ReadableSource secondSource;

    public RangeSplitSource(ReadableSource firstSource, int splitOffset, ReadableSource secondSource) {
        this.firstSource = firstSource;
        this.splitOffset = splitOffset;
        this.secondSource = secondSource;
    }

    @Override
    public final long open(SourceSpec spec) throws IOException {
        long secondResult = 0;
        SourceSpec firstSpec;
        if (spec.position >= this.splitOffset) {
            firstSpec = null;
        } else {
            long length = spec.length;
            // Example: splitOffset 100, position 80, length 50 gives a first span at 80 of length
            // min(50, 20) = 20; an unknown length (-1) reads up to the split.
            long firstLength = length != -1 ? Math.min(length, this.splitOffset - spec.position) : this.splitOffset - spec.position;
            firstSpec = new SourceSpec(spec.uri, spec.position, firstLength, null);
        }
        SourceSpec secondSpec;
        if (spec.length == -1 || spec.position + spec.length > this.splitOffset) {
            long secondPosition = Math.max(this.splitOffset, spec.position);
            // Same example: the second span starts at max(100, 80) = 100 with length min(50, 130 -
            // 100) = 30; an unknown length stays -1.
            long secondLength = spec.length != -1 ? Math.min(spec.length, (spec.position + spec.length) - this.splitOffset) : -1;
            secondSpec = new SourceSpec(spec.uri, secondPosition, secondLength, null);
        } else {
            secondSpec = null;
        }
        long firstResult = firstSpec != null ? this.firstSource.open(firstSpec) : 0;
        if (secondSpec != null) {
            secondResult = this.secondSource.open(secondSpec);
        }
        this.position = spec.position;
        // If either side reports an unknown length (-1), the total is unknown too; a side that was
        // not opened counts as 0.
        return (firstResult == -1 || secondResult == -1) ? -1 : firstResult + secondResult;
    }

    @Override
    public final void close() throws IOException {
        this.firstSource.close();
        this.secondSource.close();
    }

    @Override
    public final int read(byte[] buffer, int offset, int maxRead) throws IOException {
        int min;
        int read;
        if (this.position < this.splitOffset) {
            // Caps the first read so it never crosses the split; from position 95 with maxRead 10,
            // at most 5 bytes come from the first source.
            min = (int) Math.min(maxRead, this.splitOffset - this.position);
            read = this.firstSource.read(buffer, offset, min);
            this.position += read;
        } else {
            read = 0;
        }
        // Once the split is reached, the rest of the buffer in this same call is filled from the
        // second source, after the bytes already read.
        if (this.position >= this.splitOffset) {
            min = this.secondSource.read(buffer, offset + read, maxRead - read);
            if (min == -1) {
                // The end of the second part keeps the bytes the first part gave in this call.
                return read > 0 ? read : -1;
            }
            read += min;
            this.position += min;
        }
        return read;
    }
}
