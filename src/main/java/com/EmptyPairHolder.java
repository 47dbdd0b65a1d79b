/*
 * Holds no state or behaviour; K and V are type parameters only.
 */
package com;

public final class EmptyPairHolder<K, V> {

}
