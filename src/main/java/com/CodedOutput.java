/*
 * Wraps protobuf-javanano's CodedOutputByteBufferNano so callers write protobuf wire format into a
 * fixed byte array and see only ParseException when a write fails. The static compute methods size
 * fields ahead of time, so a caller can allocate an exact buffer, pass it to newInstance, then
 * fill it with the write methods; BaseMessage uses writeRawBytes to append its unknown fields. The
 * encoder's position advances with each write, so writes that exceed the computed size fail with
 * ParseException.
 */
package com;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

/** Writes protobuf wire format into a byte array, through protobuf-javanano's encoder. */
public final class CodedOutput {
  /**
   * Holds the encoder and its write position in the buffer; every write method advances that
   * position.
   */
  private final CodedOutputByteBufferNano out;

  private CodedOutput(CodedOutputByteBufferNano out) {
    this.out = out;
  }

  /**
   * Lets each write method hand a javanano call, which throws IOException, to write as a lambda.
   */
  private interface Write {
    void run() throws IOException;
  }

  /** Runs one write, turning javanano's out-of-space IOException into a ParseException. */
  private static void write(Write write) throws ParseException {
    try {
      write.run();
    } catch (IOException e) {
      // Keeps the IOException as the cause, so its out-of-space detail is not lost.
      throw new ParseException(e);
    }
  }

  /**
   * Bytes are written into the caller's array from index 0, and a write past its end fails.
   */
  public static CodedOutput newInstance(byte[] buffer) {
    return new CodedOutput(CodedOutputByteBufferNano.newInstance(buffer));
  }

  public static int computeStringSize(int fieldNumber, String value) {
    return CodedOutputByteBufferNano.computeStringSize(fieldNumber, value);
  }

  public static int computeTagSize(int fieldNumber) {
    return CodedOutputByteBufferNano.computeTagSize(fieldNumber);
  }

  /**
   * Counts only the varint bytes, with no tag: for example 300 takes 2 bytes and any negative
   * value takes 10.
   */
  public static int computeRawVarint64Size(long value) {
    return CodedOutputByteBufferNano.computeRawVarint64Size(value);
  }

  public static int computeInt32Size(int fieldNumber, int value) {
    return CodedOutputByteBufferNano.computeInt32Size(fieldNumber, value);
  }

  public static int computeBytesSize(int fieldNumber, byte[] value) {
    return CodedOutputByteBufferNano.computeBytesSize(fieldNumber, value);
  }

  public void writeString(int fieldNumber, String value) throws ParseException {
    write(() -> out.writeString(fieldNumber, value));
  }

  /**
   * Writes only the tag; the caller must follow it with the matching value, for example
   * writeRawVarint64 for wire type 0.
   */
  public void writeTag(int fieldNumber, int wireType) throws ParseException {
    write(() -> out.writeTag(fieldNumber, wireType));
  }

  public void writeRawVarint64(long value) throws ParseException {
    write(() -> out.writeRawVarint64(value));
  }

  public void writeBool(int fieldNumber, boolean value) throws ParseException {
    write(() -> out.writeBool(fieldNumber, value));
  }

  public void writeInt32(int fieldNumber, int value) throws ParseException {
    write(() -> out.writeInt32(fieldNumber, value));
  }

  public void writeBytes(int fieldNumber, byte[] value) throws ParseException {
    write(() -> out.writeBytes(fieldNumber, value));
  }

  /**
   * Copies the bytes as they are, with no tag or length prefix, so they must already be complete
   * tagged fields.
   */
  public void writeRawBytes(byte[] value) throws ParseException {
    write(() -> out.writeRawBytes(value));
  }
}
