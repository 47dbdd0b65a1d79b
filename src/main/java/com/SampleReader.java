/*
 * Reads sample sizes from a box whose data holds, after a 12-byte header, a field size and a
 * count, and returns one value per readSample call.
 */
package com;

/** Reads per-sample values packed in 4, 8 or 16 bits. */
public final class SampleReader implements SampleSource {

  public SampleReader(LeafBox stszAtom) {
    buffer = stszAtom.data;
    buffer.setPosition(12);
    // Only the low byte of the field size is kept.
    sampleSize = buffer.readUnsignedIntToInt() & 0xFF;
    sampleCount = buffer.readUnsignedIntToInt();
  }

  @Override
  public int getSampleCount() {
    return sampleCount;
  }

  @Override
  public int readSample() {
    if (sampleSize == 8) {
      return buffer.readUnsignedByte();
    }
    if (sampleSize == 16) {
      return buffer.readUnsignedShort();
    }

    // Otherwise two 4-bit values share one byte.
    if (nibbleCounter++ % 2 == 0) {
      // Even calls read a new byte and return its high nibble, and odd calls return the low nibble
      // of that byte, so 0xA7 gives 10 then 7; any size other than 8 or 16 takes this path.
      cachedByte = buffer.readUnsignedByte();
      return (cachedByte & 0xF0) >> 4;
    } else {
      return cachedByte & 0x0F;
    }
  }

  @Override
  public boolean isVariableSize() {
    return false;
  }

  public final ParsableBytes buffer;
  public final int sampleSize;
  public final int sampleCount;
  public int                nibbleCounter;
  public int                cachedByte;
}
