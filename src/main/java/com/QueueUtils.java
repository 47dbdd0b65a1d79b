/*
 * Makes ArrayDeque queues; the size only sets the starting capacity, and the deque grows past it.
 */
package com;

import java.util.ArrayDeque;
import java.util.Queue;

public final class QueueUtils {
    private QueueUtils() {
    }

    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }
}
