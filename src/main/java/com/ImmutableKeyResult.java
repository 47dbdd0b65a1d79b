package com;

import java.util.Arrays;

public final class ImmutableKeyResult<P> {
    public final com.google.crypto.tink.proto.OutputPrefixType key8;
    public final byte[] data;
    public final com.google.crypto.tink.proto.KeyStatusType dataSource;
    public final P value;

    public ImmutableKeyResult(P value, byte[] data, com.google.crypto.tink.proto.KeyStatusType dataSource, com.google.crypto.tink.proto.OutputPrefixType key8) {
        this.value = value;
        this.data = Arrays.copyOf(data, data.length);
        this.dataSource = dataSource;
        this.key8 = key8;
    }

    public final com.google.crypto.tink.proto.OutputPrefixType getKey() {
        return this.key8;
    }

    public final P getValue() {
        return this.value;
    }

    public final byte[] getData() {
        return this.data == null ? null : Arrays.copyOf(this.data, this.data.length);
    }
}
