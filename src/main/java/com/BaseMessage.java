package com;

/**
 * A nano message that carries the fields it does not know as raw tagged bytes, which it writes
 * after its known fields. Null means there are none.
 */
public abstract class BaseMessage<M extends BaseMessage<M>> extends NanoMessage {
  public byte[] unknownFieldData;

  /**
   * Must equal what writeTo writes: unknownFieldData's length, or 0 when it is null.
   */
  public int computeSerializedSize() {
    return unknownFieldData == null ? 0 : unknownFieldData.length;
  }

  public void writeTo(CodedOutput output) throws ParseException {
    if (unknownFieldData != null) {
      output.writeRawBytes(unknownFieldData);
    }
  }
}
