/*
 * Maps SourceType ordinals to switch case numbers 1 and 2, ignoring constants that are missing at
 * runtime. Any constant not listed keeps 0.
 */
package com;

public final class SourceTypeSwitchMap {

  public static final int[] SOURCE_TYPE_CASES =
      new int[SourceType.values().length];

  static {
    try {
      SOURCE_TYPE_CASES[
              SourceType.ENUM_SIGNAL_SOURCE_CALLER_PROVIDED
              .ordinal()] =
          1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      SOURCE_TYPE_CASES[
              SourceType.ENUM_SIGNAL_SOURCE_GASS
              .ordinal()] =
          2;
    } catch (NoSuchFieldError unused) {
    }
  }
}
