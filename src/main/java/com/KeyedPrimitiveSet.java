package com;

/** The primitives of a keyset; the primary one, with its key's prefix, does the encrypting. */
public final class KeyedPrimitiveSet<P> {
  private final ImmutableKeyResult<P> primary;

  public KeyedPrimitiveSet(ImmutableKeyResult<P> primary) {
    this.primary = primary;
  }

  /**
   * Only the primary is held here. No other primitive of the keyset is kept.
   */
  public ImmutableKeyResult<P> getPrimary() {
    return primary;
  }
}
