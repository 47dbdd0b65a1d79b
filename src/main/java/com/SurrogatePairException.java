package com;

/** Thrown when a string holds a surrogate without its pair. */
public class SurrogatePairException extends IllegalArgumentException {
  public SurrogatePairException(int index, int length) {
    // The message gives the index of the lone surrogate and the string's length.
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}
