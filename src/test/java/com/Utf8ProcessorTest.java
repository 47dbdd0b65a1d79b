/*
 * Checks that Utf8Processor.encodeToBuffer writes UTF-8 from the buffer's current position and
 * advances it, and that it fails on an unpaired surrogate or when the buffer runs out of room.
 */
package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class Utf8ProcessorTest {
  @Test
  public void encodesUtf8AtThePositionAndAdvancesIt() {
    String text = "a\u00e9\u20ac\ud83d\ude00";
    ByteBuffer buffer = ByteBuffer.allocate(16);
    buffer.position(3);
    Utf8Processor.encodeToBuffer(text, buffer);
    // The four code points take 1 + 2 + 3 + 4 = 10 bytes, so writing from position 3 ends at 13.
    assertEquals(13, buffer.position());
    assertArrayEquals(text.getBytes(StandardCharsets.UTF_8), Arrays.copyOfRange(buffer.array(), 3, 13));
  }

  @Test
  public void failsOnUnpairedSurrogateAndFullBuffer() {
    SurrogatePairException unpaired = assertThrows(SurrogatePairException.class,
        () -> Utf8Processor.encodeToBuffer("a\ud83d", ByteBuffer.allocate(8)));
    // The lone high surrogate sits at index 1 of a two-char string.
    assertEquals("Unpaired surrogate at index 1 of 2", unpaired.getMessage());
    ArrayIndexOutOfBoundsException full = assertThrows(ArrayIndexOutOfBoundsException.class,
        () -> Utf8Processor.encodeToBuffer("ab\u20ac", ByteBuffer.allocate(3)));
    // ab fills two of the three bytes, leaving one byte for a three-byte character, so that write
    // fails.
    assertTrue(full.getMessage().startsWith("Failed writing \u20ac at index "));
  }
}
