/*
 * Returns a new array holding length bytes of original, starting at from.
 */
package com;

public final class ByteArraySlicer implements ByteRangeCopier {
  @Override
  public final byte[] copyOfRange(byte[] original, int from, int length) {
    byte[] range = new byte[length];
    System.arraycopy(original, from, range, 0, length);
    return range;
  }
}
