package com;

/** A field descriptor used as a map key; isRepeated() tells whether the field is repeated. */
public interface FieldDescriptorLite extends Comparable {
  /**
   * Being Comparable lets descriptors key a sorted map; the raw type leaves compareTo's argument
   * unchecked.
   */
  boolean isRepeated();
}
