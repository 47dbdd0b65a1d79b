/*
 * A message with three optional fields: an int32 number as field 1, a string as field 2 and bytes
 * as field 3. A null field is left out both when sizing and when writing. The two methods must
 * keep the same fields and numbers, so that the computed size matches the bytes written.
 */
package com;

public final class TaggedMessage extends BaseMessage<TaggedMessage> {

    /** Field number 1. */
    public Integer                 number           = null;

    /** Field number 2. */
    public String                  text             = null;

    /** Field number 3. */
    public byte[]                  payload          = null;

    {
        super.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if (this.number != null)
            serializedSize += CodedOutput.computeInt32Size(1, this.number.intValue());
        if (this.text != null)
            serializedSize += CodedOutput.computeStringSize(2, this.text);
        if (this.payload != null)
            serializedSize += CodedOutput.computeBytesSize(3, this.payload);
        return serializedSize;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws ParseException {
        if (this.number != null) {
            output.writeInt32(1, this.number.intValue());
        }
        if (this.text != null) {
            output.writeString(2, this.text);
        }
        if (this.payload != null) {
            output.writeBytes(3, this.payload);
        }
        // Base data, such as unknown fields, is written after the known fields.
        super.writeTo(output);
    }

}
