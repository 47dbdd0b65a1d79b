/*
 * Message with one optional string, field number 1, which is written and sized only when non-null,
 * on top of what the base message writes and counts.
 */
package com;

public final class ProtoMessage extends BaseMessage<ProtoMessage> {

    public String name = null;

    public ProtoMessage() {
        super.unknownFieldData = null;
        // Starts with no unknown field data and a cached size of -1, before any size is computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output) throws ParseException {
        if (name != null) {
            output.writeString(1, name);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {

        int size = super.computeSerializedSize();

        if (name != null) {
            // This must match writeTo: the string counts only when it is written.
            size += CodedOutput.computeStringSize(1, name);
        }

        return size;
    }
}
