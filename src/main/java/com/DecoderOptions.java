package com;

/**
 * Options of the decoder a load uses; {@link LoadOptions} carries them.
 */
public final class DecoderOptions {
}
