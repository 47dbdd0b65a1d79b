/*
 * Holds a Payload, a count and a timestamp in final fields set once by the constructor.
 */
package com;

public final class TimedValue {
    public final Payload value;
    public final int count;
    public final long timestamp;

    public TimedValue(Payload value, int count, long timestamp) {
        this.value = value;
        this.count = count;
        this.timestamp = timestamp;

    }


}
