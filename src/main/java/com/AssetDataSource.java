/*
 * Streams a byte range of an app asset. open turns the URI path into an asset name, opens it,
 * skips to the start position and sets how many bytes remain. read hands out at most that many
 * bytes, and close releases the stream. A non-null listener hears of the start after a successful
 * open, of each positive read count, and of the end on the first close after that open.
 */
package com;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link ReadableSource} for reading data from an application's assets.
 */
public final class AssetDataSource implements ReadableSource {

    public final AssetManager assets;
    public final TransferListener listener;

    public String uriString;
    public InputStream inputStream;
    public long bytesRemaining;
    public boolean opened;

    /**
     * @param context A context.
     */
    public AssetDataSource(Context context, TransferListener listener) {
        assets = context.getAssets();
        this.listener = listener;
    }

    @Override
    public long open(SourceSpec dataSpec) throws SourceException {
        try {
            uriString = dataSpec.uri.toString();
            String path = dataSpec.uri.getPath();
            if (path.startsWith("/android_asset/")) {
                // The prefix is 15 characters long, so /android_asset/video/a.mp4 becomes
                // video/a.mp4.
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            inputStream = assets.open(path, AssetManager.ACCESS_RANDOM);
            long skipped = inputStream.skip(dataSpec.position);

            // skip may move fewer bytes than asked, so its count is compared with the requested
            // position before any length is derived.
            Checks.checkState(skipped == dataSpec.position);
            // A length of -1 means read to the end, taken as what available reports after the
            // skip.
            bytesRemaining = dataSpec.length == -1 ? inputStream.available() : dataSpec.length;
            if (bytesRemaining < 0) {
                throw new EOFException();
            }
        } catch (IOException e) {
            throw new SourceException(e);
        }
        // Set only after open succeeds, so a close after a failed open reports no end.
        opened = true;
        if (listener != null) {
            listener.onTransferStart();
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws SourceException {
        if (bytesRemaining == 0) {
            return -1;
        }

        int bytesRead;
        try {
            // The cast cannot overflow because this branch runs only when bytesRemaining is at
            // most readLength: with 100 left and 4096 asked, 100 is read.
            int bytesToRead = bytesRemaining > readLength ? readLength : (int) bytesRemaining;
            bytesRead = inputStream.read(buffer, offset, bytesToRead);
        } catch (IOException e) {
            throw new SourceException(e);
        }

        if (bytesRead > 0) {
            bytesRemaining -= bytesRead;
            if (listener != null) {
                listener.onBytesTransferred(bytesRead);
            }
        }

        return bytesRead;
    }

    @Override
    public void close() throws SourceException {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                throw new SourceException(e);
            } finally {
                // Cleared in finally, even when close throws, so a second close does nothing.
                inputStream = null;
                if (opened) {
                    opened = false;
                    if (listener != null) {
                        listener.onTransferEnd();
                    }
                }
            }
        }
    }

}
