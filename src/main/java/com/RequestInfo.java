package com;

/**
 * Where a request's correlation id comes from, and its payload.
 */
public final class RequestInfo {
    public CorrelationIdSource correlationSource;
    public Object payload;
}
