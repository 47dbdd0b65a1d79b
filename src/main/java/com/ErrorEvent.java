/*
 * An event payload is filled through Builder and serialised by toByteArray in two passes. The
 * first pass sums the encoded size of each set field, and the second writes those same fields, in
 * field-number order, into an array of exactly that size. Null fields are skipped in both passes,
 * so an event with nothing set yields an empty array.
 */
package com;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

/**
 * The payload of a reported event, in protobuf wire format: package name (1), request id (2), stack trace (3) and
 * exception class (4); unset fields are left out.
 */
public final class ErrorEvent {
    public String packageName;
    /**
     * Boxed so that null means unset and field 2 is left out; a zero id is still written.
     */
    public Long requestId;
    public String stackTrace;
    public String exceptionClass;

    public static Builder newBuilder() {
        return new Builder();
    }

    public byte[] toByteArray() {
        int size = 0;
        if (this.packageName != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.packageName);
        }
        if (this.requestId != null) {
            // Encoded as a varint: an id of 5 costs 2 bytes with its tag, and a negative id costs
            // 11.
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.requestId);
        }
        if (this.stackTrace != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.stackTrace);
        }
        if (this.exceptionClass != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.exceptionClass);
        }
        // Both passes must test the same fields and read the same values, or the writes overrun
        // this array or leave trailing zero bytes.
        byte[] bytes = new byte[size];
        CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(bytes);
        try {
            if (this.packageName != null) {
                output.writeString(1, this.packageName);
            }
            if (this.requestId != null) {
                output.writeInt64(2, this.requestId);
            }
            if (this.stackTrace != null) {
                output.writeString(3, this.stackTrace);
            }
            if (this.exceptionClass != null) {
                output.writeString(4, this.exceptionClass);
            }
        } catch (IOException e) {
            // The buffer is sized to the fields, so it never runs out.
            throw new IllegalStateException(e);
        }
        return bytes;
    }

    public static final class Builder implements MessageBuilder {
        /**
         * The builder fills this single event in place and build returns it, so setter calls made
         * after build still change the built event.
         */
        public final ErrorEvent event = new ErrorEvent();

        public Builder setPackageName(String packageName) {
            this.event.packageName = packageName;
            return this;
        }

        public Builder setRequestId(long requestId) {
            this.event.requestId = requestId;
            return this;
        }

        public Builder setStackTrace(String stackTrace) {
            this.event.stackTrace = stackTrace;
            return this;
        }

        public Builder setExceptionClass(String exceptionClass) {
            this.event.exceptionClass = exceptionClass;
            return this;
        }

        @Override
        public Object build() {
            return this.event;
        }
    }
}
