package com;

import android.net.Uri;

/**
 * A range of the data at a uri: position and length in bytes, length -1 meaning to the end.
 */
public final class SourceSpec {
    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;

    public SourceSpec(Uri uri, long position, long length, String key) {
        this.uri = uri;
        // Example: position 100 and length 50 cover bytes 100 through 149.
        this.position = position;
        this.length = length;
        this.key = key;
    }
}
