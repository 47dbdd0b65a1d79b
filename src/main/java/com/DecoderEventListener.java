/*
 * Callback interface for media decoder crypto errors, decoder events and decoder initialization.
 */
package com;

import android.media.MediaCodec;

public interface DecoderEventListener {
    void onCryptoError(MediaCodec.CryptoException cryptoException);

    void onDecoderEvent(DecoderEvent decoderEvent);

    void onDecoderInitialized(String str, long j, long j2);
}
