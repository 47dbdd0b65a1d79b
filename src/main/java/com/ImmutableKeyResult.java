/*
 * Holds a value together with a byte array, a Tink key status and an output prefix type, all set
 * once in the constructor.
 */
package com;

import java.util.Arrays;

public final class ImmutableKeyResult<P> {
    public final com.google.crypto.tink.proto.OutputPrefixType outputPrefixType;
    public final byte[] data;
    public final com.google.crypto.tink.proto.KeyStatusType status;
    public final P value;

    public ImmutableKeyResult(P value, byte[] data, com.google.crypto.tink.proto.KeyStatusType status, com.google.crypto.tink.proto.OutputPrefixType outputPrefixType) {
        this.value = value;
        // Copying means later changes to the caller's array don't reach this object; a null array
        // throws NullPointerException on data.length.
        this.data = Arrays.copyOf(data, data.length);
        this.status = status;
        this.outputPrefixType = outputPrefixType;
    }

    public final com.google.crypto.tink.proto.OutputPrefixType getOutputPrefixType() {
        return this.outputPrefixType;
    }

    public final P getValue() {
        return this.value;
    }

    public final byte[] getData() {
        // Returns a fresh copy on each call, so changing the result doesn't touch the stored
        // array.
        return this.data == null ? null : Arrays.copyOf(this.data, this.data.length);
    }
}
