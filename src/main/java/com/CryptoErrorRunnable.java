package com;

import android.media.MediaCodec;

/**
 * A runnable to notify the event listener of a {@link MediaCodec.CryptoException}
 */
public final class CryptoErrorRunnable implements Runnable {

    /**
     * Renderer whose event listener receives the crypto error.
     */
    public final CodecTrackRenderer             renderer;
    public final MediaCodec.CryptoException exception;

    /**
     * @param renderer              The renderer whose event listener is notified.
     * @param cryptoException       The exception to notify the event listener of.
     */
    public CryptoErrorRunnable(final CodecTrackRenderer renderer,
                        final MediaCodec.CryptoException cryptoException) {
        this.renderer = renderer;
        this.exception = cryptoException;
    }

    @Override
    public final void run() {
        // The listener is looked up when run, not when this runnable is created, and is called on
        // whichever thread runs it.
        CodecTrackRenderer.getEventListener(this.renderer).onCryptoError(this.exception);
    }
}
