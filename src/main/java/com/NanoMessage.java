package com;

/** Root of the nano messages: holds the size last computed, -1 until then. */
public abstract class NanoMessage {
  /**
   * volatile, so a size cached by one thread is seen by others without locking.
   */
  public volatile int cachedSize = -1;
}
