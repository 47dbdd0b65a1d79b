package com;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * A key for cached data. Equal keys must write the same bytes.
 */
public interface CacheKey {
    /**
     * Only adds bytes to the caller's digest; the caller computes the final hash.
     */
    void updateDigest(MessageDigest messageDigest) throws UnsupportedEncodingException;
}
