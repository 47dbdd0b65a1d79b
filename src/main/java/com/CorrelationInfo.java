package com;

/**
 * A request's correlation id with its payload.
 */
public final class CorrelationInfo {
    public final int correlationId;
    public final Object payload;

    /**
     * The payload is kept by reference, so later changes to it show through here.
     */
    public CorrelationInfo(int correlationId, Object payload) {
        this.correlationId = correlationId;
        this.payload = payload;
    }
}
