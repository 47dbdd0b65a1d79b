package com;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class Utf8Processor {
  /**
   * Decodes UTF-8 encoded bytes from the given range of a byte array into a {@code String}.
   *
   * @throws InvalidProtocolBufferException if the bytes cannot be decoded.
   */
  public abstract String decode(byte[] buffer, int index, int limit) throws com.google.protobuf.InvalidProtocolBufferException;


  /** Full validation for the contents of the given byte array. */
  public final boolean isValid(byte[] bytes, int index, int limit) {
    return partialIsValid(0, bytes, index, limit) == 0;
  }

  /**
   * Encodes a {@link CharSequence} using UTF-8 into the given byte array.
   *
   * @param sourceCharacterSequence The source {@code sourceCharacterSequence} to encode.
   * @param targetByteArray the byte array to encode into.
   * @param byteOffset the offset at which to start writing.
   * @param maxLength the maximum number of bytes to write.
   */
  public abstract int encodeToBytes(
      CharSequence sourceCharacterSequence,
      byte[] targetByteArray,
      int byteOffset,
      int maxLength);


  /** Encodes a {@link CharSequence} using UTF-8 into the given buffer. */
  public abstract void encode(CharSequence sourceCharSequence, ByteBuffer targetBuffer);

  /**
   * Validates the given range of a byte array as UTF-8, continuing from {@code state}; a result of
   * 0 means the range is complete and valid.
   */
  public abstract int partialIsValid(int state, byte[] bytes, int index, int limit);

  public static void encodeToBuffer(CharSequence sequence, ByteBuffer byteBuffer) {
    final int inLength = sequence.length();
    int outIx = byteBuffer.position();
    int inIx = 0;

    try {
      // Optimize for interior run of ASCII characters.
      for (; inIx < inLength; ++inIx) {
        final char c = sequence.charAt(inIx);
        if (c < 0x80) {
          byteBuffer.put(outIx + inIx, (byte) c);
        } else {
          break;
        }
      }

      if (inIx == inLength) {
        // We're done, it was ASCII encoded.
        ((Buffer) byteBuffer).position(outIx + inIx);
        return;
      }

      outIx += inIx;
      for (char c; inIx < inLength; ++inIx, ++outIx) {
        c = sequence.charAt(inIx);
        if (c < 0x80) {
          // Encode ASCII.
          byteBuffer.put(outIx, (byte) c);
        } else if (c < 0x800) {
          // Encode two-byte.
          byteBuffer.put(outIx++, (byte) (0xC0 | (c >>> 6)));
          byteBuffer.put(outIx, (byte) (0x80 | (c & 0x3F)));
        } else if (c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) {
          // Encode three-byte, not a surrogate.
          byteBuffer.put(outIx++, (byte) (0xE0 | (c >>> 12)));
          byteBuffer.put(outIx++, (byte) (0x80 | ((c >>> 6) & 0x3F)));
          byteBuffer.put(outIx, (byte) (0x80 | (c & 0x3F)));
        } else {
          // c is a surrogate, try to encode as a valid 4-byte sequence.
          char low;
          if (inIx + 1 == inLength
              || !Character.isSurrogatePair(c, (low = sequence.charAt(++inIx)))) {
            throw new SurrogatePairException(inIx, inLength);
          }
          int codePoint = Character.toCodePoint(c, low);
          byteBuffer.put(outIx++, (byte) (0xF0 | (codePoint >>> 18)));
          byteBuffer.put(outIx++, (byte) (0x80 | ((codePoint >>> 12) & 0x3F)));
          byteBuffer.put(outIx++, (byte) (0x80 | ((codePoint >>> 6) & 0x3F)));
          byteBuffer.put(outIx, (byte) (0x80 | (codePoint & 0x3F)));
        }
      }
      ((Buffer) byteBuffer).position(outIx);
    } catch (IndexOutOfBoundsException e) {
      final int overflow = Math.max(inIx, outIx - byteBuffer.position() + 1);
      throw new ArrayIndexOutOfBoundsException("Failed writing "
          + sequence.charAt(inIx)
          + " at index "
          + (byteBuffer.position() + overflow));
    }
  }
}
