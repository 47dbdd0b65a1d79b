/*
 * Reads a byte range of a local file through RandomAccessFile and reports progress to an optional
 * TransferListener. open seeks to the spec position and fixes how many bytes remain, read hands
 * out at most that many, and close releases the file. The listener hears start only after a
 * successful open and end only when an opened source is closed. Every IOException is rethrown as
 * FileReadException.
 */
package com;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource implements ReadableSource {
    public long bytesRemaining;
    public RandomAccessFile file;
    public String uri;
    public boolean opened;
    public final TransferListener listener;

    public FileDataSource(TransferListener listener) {
        this.listener = listener;
    }

    @Override
    public final long open(SourceSpec spec) throws FileReadException {
        try {
            this.uri = spec.uri.toString();
            this.file = new RandomAccessFile(spec.uri.getPath(), "r");
            this.file.seek(spec.position);
            // A length of -1 means read to the end of the file: a 1000-byte file opened at
            // position 200 leaves 800 bytes.
            this.bytesRemaining = spec.length == -1 ? this.file.length() - spec.position : spec.length;
            // A start position past the end gives a negative count, so open fails instead of
            // reading nothing.
            if (this.bytesRemaining < 0) {
                throw new EOFException();
            }
        } catch (IOException cause) {
            throw new FileReadException(cause);
        }
        // Set only after every step above succeeds, so a failed open never triggers onTransferEnd
        // later.
        this.opened = true;
        if (this.listener != null) {
            this.listener.onTransferStart();
        }
        return this.bytesRemaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws FileReadException {
        // Returns -1 as end of input once the requested range is used up, without touching the
        // file.
        if (this.bytesRemaining == 0) {
            return -1;
        }
        try {
            // Clamping to bytesRemaining keeps reads inside the range, and the int cast cannot
            // overflow because the minimum never exceeds readLength.
            final int bytesRead = this.file.read(buffer, offset, (int) Math.min(this.bytesRemaining, readLength));
            // A return of -1 or 0 leaves the count and listener untouched.
            if (bytesRead > 0) {
                this.bytesRemaining -= bytesRead;
                if (this.listener != null) {
                    this.listener.onBytesTransferred(bytesRead);
                }
            }
            return bytesRead;
        } catch (IOException cause) {
            throw new FileReadException(cause);
        }
    }

    @Override
    public final void close() throws FileReadException {
        if (this.file != null) {
            try {
                this.file.close();
            } catch (IOException cause) {
                throw new FileReadException(cause);
            } finally {
                this.file = null;
                this.uri = null;
                if (this.opened) {
                    this.opened = false;
                    if (this.listener != null) {
                        this.listener.onTransferEnd();
                    }
                }
            }
        }
    }
}
