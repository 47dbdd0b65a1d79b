package com;

/**
 * Copies part of a byte array.
 */
public interface ByteRangeCopier {
    /**
     * The third argument is named a length, not an end index as in Arrays.copyOfRange.
     */
    byte[] copyOfRange(byte[] original, int from, int length);
}
