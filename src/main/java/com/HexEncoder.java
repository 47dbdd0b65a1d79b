/*
 * Turns bytes into lowercase hex, high nibble first, so the output is always twice as long as the
 * input.
 */
package com;

public final class HexEncoder {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexEncoder() {
    }

    /**
     * Lowercase hex, two characters a byte.
     */
    public static String encode(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The 0xf mask drops the sign bits of the arithmetic shift, so byte -1 (0xff) gives
            // "ff" instead of a negative index.
            chars[2 * i] = DIGITS[(bytes[i] >> 4) & 0xf];
            chars[2 * i + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(chars);
    }
}
