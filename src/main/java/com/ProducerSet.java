package com;

import java.util.Collection;
import java.util.List;

/**
 * The producers of single values and of collections, as ProducerBuilder collected them.
 */
public final class ProducerSet<T> {
    public final List<Producer<T>> producers;
    public final List<Producer<Collection<T>>> collectionProducers;
    public final BuilderMarker marker;

    public ProducerSet(List<Producer<T>> producers, List<Producer<Collection<T>>> collectionProducers, BuilderMarker marker) {
        // The lists are held as passed, not copied. Later changes by their owner show here.
        this.producers = producers;
        this.collectionProducers = collectionProducers;
        this.marker = marker;
    }
}
