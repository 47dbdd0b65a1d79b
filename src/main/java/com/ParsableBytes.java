package com;

/**
 * Reads big-endian values from a byte array, advancing a position.
 */
public final class ParsableBytes {
    public final byte[] data;
    public int position;

    public ParsableBytes(byte[] data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates left to right, so the first byte is the high one. Example: 0x12, 0x34
        // gives 0x1234.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /**
     * Reads an unsigned 32-bit value that must fit in an int: a set top bit throws an IllegalStateException.
     */
    public int readUnsignedIntToInt() {
        int result = (readUnsignedShort() << 16) | readUnsignedShort();
        Checks.checkState(result >= 0);
        return result;
    }
}
