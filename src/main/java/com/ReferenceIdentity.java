/*
 * Weak reference to a Throwable that compares by referent identity, so it can act as a map key
 * while still letting the Throwable be collected and queued on the given ReferenceQueue.
 */
package com;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ReferenceIdentity extends WeakReference<Throwable> {

    /**
     * Identity hash of the referent, used in the equals and hashCode methods.
     */
    public final int identityHash;

    public ReferenceIdentity(Throwable reference, ReferenceQueue<Throwable> queue) {
        super(reference, queue);

        if (reference == null) {
            throw new NullPointerException("The referent cannot be null");
        }

        // The hash is taken once, so hashCode stays stable after the referent is cleared.
        identityHash = System.identityHashCode(reference);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o.getClass() != ReferenceIdentity.class) {
            return false;
        }

        if (this == o) {
            return true;
        }

        ReferenceIdentity other = (ReferenceIdentity) o;
        // Once both referents are collected, get() returns null for each, so two cleared
        // references with the same stored hash still compare equal.
        return this.identityHash == other.identityHash && this.get() == other.get();
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
