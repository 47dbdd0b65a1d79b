/*
 * Message with three optional fields numbered 1 to 3, where null means absent. Only fields that
 * are set are written and counted in the size, and the base class's data follows them.
 */
package com;

public final class OptionalFieldsMessage extends BaseMessage<OptionalFieldsMessage> {

  public String label;
  public Long count;
  public Boolean enabled;

  /** Constructs a new message. */
  public OptionalFieldsMessage() {
    this.label = null;
    this.count = null;
    this.enabled = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutput out) throws ParseException {
    if (label != null) {
      out.writeString(1, label);
    }
    if (count != null) {
      // Count is written as tag 2 with type 0 followed by a raw 64-bit varint, and
      // computeSerializedSize mirrors this with the tag size plus the varint size.
      out.writeTag(2, 0);
      out.writeRawVarint64(count);
    }
    if (enabled != null) {
      out.writeBool(3, enabled);
    }
    super.writeTo(out);
  }

  @Override
  public final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (label != null) {
      size += CodedOutput.computeStringSize(1, label);
    }
    if (count != null) {
      size += CodedOutput.computeTagSize(2) + CodedOutput.computeRawVarint64Size(count);
    }
    if (enabled != null) {
      // A bool value always takes a single byte.
      size += CodedOutput.computeTagSize(3) + 1;
    }
    return size;
  }
}
