package com;

import java.io.IOException;

/**
 * A failure of a {@link ReadableSource}, wrapping its cause.
 */
public class SourceException extends IOException {
    public SourceException(IOException cause) {
        // The message becomes the cause's toString(), as IOException(Throwable) does.
        super(cause);
    }
}
