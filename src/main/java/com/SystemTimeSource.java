/*
 * TimeSource backed by the real system clocks and shared through one static instance.
 */
package com;

import android.os.SystemClock;

public class SystemTimeSource implements TimeSource  {
    public static final SystemTimeSource instance = new SystemTimeSource();

    public static TimeSource getInstance() {
        return instance;
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }


    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        // Counts milliseconds since boot, including deep sleep, so it keeps running when the wall
        // clock is changed.
        return SystemClock.elapsedRealtime();
    }
}
