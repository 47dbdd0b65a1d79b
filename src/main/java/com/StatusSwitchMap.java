/*
 * A lookup table from a LiteMessage.MethodKind value to a switch case number. The slot for each
 * kind is its value minus one; the seven kinds listed get cases 1 to 7, and every other slot keeps
 * 0.
 */
package com;

public final class StatusSwitchMap {

  public static final int[] ordinalMap = new int[LiteMessage.MethodKind.values().length];

  static {
    try {
      // A NoSuchFieldError for an absent constant is caught, so that slot stays 0 and the rest of
      // the table still fills.
      ordinalMap[LiteMessage.MethodKind.NEW_MUTABLE - 1] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[LiteMessage.MethodKind.NEW_BUILDER - 1] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[LiteMessage.MethodKind.BUILD_INFO - 1] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[LiteMessage.MethodKind.GET_DEFAULT - 1] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[LiteMessage.MethodKind.GET_PARSER - 1] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[LiteMessage.MethodKind.GET_INITIALIZED - 1] = 6;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[LiteMessage.MethodKind.SET_INITIALIZED - 1] = 7;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
