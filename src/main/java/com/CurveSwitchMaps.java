/*
 * Maps enum ordinals to small case numbers. A curve or point format is looked up by its ordinal
 * and yields 1, 2 or 3.
 */
package com;

import com.google.crypto.tink.subtle.EllipticCurves.CurveType;
import com.google.crypto.tink.subtle.EllipticCurves.PointFormatType;

public final class CurveSwitchMaps {
  /**
   * Sized to the full enum, so any constant not listed below keeps the default value 0.
   */
  public static final int[] CURVE_TYPE_CASES = new int[CurveType.values().length];
  public static final int[] POINT_FORMAT_CASES;

  static {
    try {
      // A constant absent at runtime throws NoSuchFieldError, which is caught so the remaining
      // entries are still filled.
      CURVE_TYPE_CASES[CurveType.NIST_P256.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      CURVE_TYPE_CASES[CurveType.NIST_P384.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      CURVE_TYPE_CASES[CurveType.NIST_P521.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    POINT_FORMAT_CASES = new int[PointFormatType.values().length];
    try {
      POINT_FORMAT_CASES[PointFormatType.UNCOMPRESSED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      POINT_FORMAT_CASES[PointFormatType.DO_NOT_USE_CRUNCHY_UNCOMPRESSED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      POINT_FORMAT_CASES[PointFormatType.COMPRESSED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
