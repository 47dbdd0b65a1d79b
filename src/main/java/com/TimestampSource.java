/*
 * Supplies a long timestamp and a readiness check that takes a long argument.
 */
package com;

public interface TimestampSource {
    long getTimestamp();

    boolean isReady(long speed);
}
