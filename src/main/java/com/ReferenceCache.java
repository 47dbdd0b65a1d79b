/*
 * Hands every caller of a key the same AtomicReference, even when threads race to create it.
 */
package com;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One shared AtomicReference per key.
 */
public final class ReferenceCache<T> {
    public final ConcurrentHashMap<String, AtomicReference<T>> references = new ConcurrentHashMap<>();

    public AtomicReference<T> get(String key) {
        AtomicReference<T> reference = new AtomicReference<>();
        // putIfAbsent keeps the first reference stored for a key, so a thread that loses the race
        // drops its fresh one and returns the winner's.
        AtomicReference<T> existing = this.references.putIfAbsent(key, reference);
        return existing != null ? existing : reference;
    }
}
