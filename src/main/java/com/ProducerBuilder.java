/*
 * Collects single producers and collection producers into two presized lists, then passes both
 * lists to a new ProducerSet, with null as the third argument. Each add call returns the builder,
 * so calls can be chained before build.
 */
package com;

import java.util.Collection;
import java.util.List;

public final class ProducerBuilder<T> {
    public final List<Producer<T>> producers;
    public final List<Producer<Collection<T>>> collectionProducers;

    public ProducerBuilder(int producerCount, int collectionProducerCount) {
        this.producers = CollectionUtils.presizedList(producerCount);
        this.collectionProducers = CollectionUtils.presizedList(collectionProducerCount);
    }

    // The third argument is ignored.
    public ProducerBuilder(int producerCount, int collectionProducerCount, BuilderMarker unused) {
        // Delegates so that both constructors size the lists the same way.
        this(producerCount, collectionProducerCount);
    }

    public final ProducerSet<T> build() {
        return new ProducerSet<T>(this.producers, this.collectionProducers, null);
    }

    public final ProducerBuilder<T> addProducer(Producer<? extends T> producer) {
        // The cast lets a producer of any subtype of T be stored in the List of Producer of T.
        this.producers.add((Producer<T>) producer);
        return this;
    }

    public final ProducerBuilder<T> addCollectionProducer(Producer<? extends Collection<? extends T>> collectionProducer) {
        // The same widening cast, applied to producers of collections of a subtype of T.
        this.collectionProducers.add((Producer<Collection<T>>) collectionProducer);
        return this;
    }
}
