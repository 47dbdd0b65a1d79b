package com;

public final class ProtoMessage extends BaseMessage<ProtoMessage> {

    public String name = null;

    public ProtoMessage() {
        super.unknownFieldData = null;
        ((NanoMessage) this).cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput fpa1) throws ParseException {
        if (name != null) {
            fpa1.writeString(1, name);
        }
        super.writeTo(fpa1);
    }

    @Override
    public final int computeSerializedSize() {

        int size = super.computeSerializedSize();

        if (name != null) {
            size += CodedOutput.computeStringSize(1, name);
        }

        return size;
    }
}
