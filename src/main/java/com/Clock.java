/*
 * Time abstraction with an elapsed check and a hook that turns a timeout into milliseconds.
 */
package com;

public interface Clock {
    boolean isElapsed();

    long toMillis(long timeout);
}
