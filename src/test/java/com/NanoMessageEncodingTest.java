/*
 * Checks the encoded bytes of three message types as hex, that unset fields write nothing, and
 * that a buffer too small for the message fails.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NanoMessageEncodingTest {
  private static String encode(BaseMessage<?> message) throws ParseException {
    // The buffer is sized exactly to computeSerializedSize, so a wrong size shows up as trailing
    // zero bytes in the hex or as a failed write.
    byte[] bytes = new byte[message.computeSerializedSize()];
    message.writeTo(CodedOutput.newInstance(bytes));
    StringBuilder hex = new StringBuilder();
    for (byte b : bytes) {
      hex.append(String.format("%02x", b));
    }
    return hex.toString();
  }

  @Test
  public void writesWireBytesOfTheComputedSize() throws ParseException {
    TaggedMessage tagged = new TaggedMessage();
    tagged.number = 150;
    tagged.text = "hi";
    tagged.payload = new byte[] {1, 2};
    // Each field is written as a tag followed by its value; 150 needs a two-byte varint.
    assertEquals("089601120268691a020102", encode(tagged));
    OptionalFieldsMessage optional = new OptionalFieldsMessage();
    optional.label = "x";
    optional.count = -1L;
    optional.enabled = true;
    // A count of -1 is written as a ten-byte varint, as a negative 64-bit value is in the protobuf
    // wire format.
    assertEquals("0a017810ffffffffffffffffff011801", encode(optional));
    ProtoMessage proto = new ProtoMessage();
    proto.name = "ab";
    assertEquals("0a026162", encode(proto));
  }

  @Test
  public void nullFieldsAreAbsentAndFullBufferFails() throws ParseException {
    // A message with every field unset serializes to zero bytes.
    assertEquals("", encode(new TaggedMessage()));
    assertEquals("", encode(new OptionalFieldsMessage()));
    assertEquals("", encode(new ProtoMessage()));
    TaggedMessage tagged = new TaggedMessage();
    tagged.number = 150;
    // 150 with its tag takes three bytes, so a two-byte buffer makes writeTo throw ParseException.
    assertThrows(ParseException.class, () -> tagged.writeTo(CodedOutput.newInstance(new byte[2])));
  }
}
