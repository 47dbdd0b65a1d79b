package com;

import java.io.IOException;

/**
 * A failure of {@link FileDataSource}, wrapping its cause.
 */
public class FileReadException extends SourceException {
    /**
     * Takes only an IOException, so every cause here is an I/O failure.
     */
    public FileReadException(IOException cause) {
        super(cause);
    }
}
