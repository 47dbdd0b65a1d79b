package com;

import java.util.Arrays;

public final class ImmutableKeyResult<P> {
    public final wla key8;
    public final byte[] data;
    public final dla dataSource;
    public final P value;

    public ImmutableKeyResult(P value, byte[] data, dla dataSource, wla key8) {
        this.value = value;
        this.data = Arrays.copyOf(data, data.length);
        this.dataSource = dataSource;
        this.key8 = key8;
    }

    public final wla getKey() {
        return this.key8;
    }

    public final P getValue() {
        return this.value;
    }

    public final byte[] getData() {
        return this.data == null ? null : Arrays.copyOf(this.data, this.data.length);
    }
}
