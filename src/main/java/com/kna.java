package com;

/** A field descriptor used as a map key; a_5() tells whether the field is repeated. */
public interface kna extends Comparable {
  boolean a_5();
}
