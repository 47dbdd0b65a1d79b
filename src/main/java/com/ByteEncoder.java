package com;

import android.util.Base64;

/**
 * Encodes bytes as Base64 text on one line; the web-safe form has no padding.
 */
public final class ByteEncoder {
    public static String encode(byte[] bytes, boolean webSafe) {
        // Web-safe swaps '+' and '/' for '-' and '_'; neither form wraps lines.
        return Base64.encodeToString(bytes, webSafe ? Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING : Base64.NO_WRAP);
    }
}
