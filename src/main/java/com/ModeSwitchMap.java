/*
 * A lookup table from a LiteMessage.MethodKind value to a switch case number. Each kind's value
 * minus one is its slot; the seven listed kinds get cases 1 through 7, and any other slot stays 0.
 */
package com;

public final class ModeSwitchMap {

  public static final int[] ordinalMap = new int[LiteMessage.MethodKind.values().length];

  static {
    try {
      // A NoSuchFieldError from a missing constant is ignored, leaving that slot 0 while the
      // remaining entries still load.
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
