package com;

/** Holds the int-enum of the kinds of method a protobuf-lite message dispatches on. */
public final class LiteMessage {

  /** Each constant is its position in declaration order, counted from 1. */
  public static final class MethodKind {
    public static final int GET_INITIALIZED = 1;
    public static final int SET_INITIALIZED = 2;
    public static final int BUILD_INFO = 3;
    public static final int NEW_MUTABLE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT = 6;
    public static final int GET_PARSER = 7;

    /**
     * Builds a new array on each call, in declaration order, so a caller may change its copy
     * freely.
     */
    public static int[] values() {
      return new int[] {
        GET_INITIALIZED, SET_INITIALIZED, BUILD_INFO, NEW_MUTABLE, NEW_BUILDER, GET_DEFAULT, GET_PARSER
      };
    }
  }
}
