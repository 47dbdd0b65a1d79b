package com;

import com.google.crypto.tink.subtle.EllipticCurves.CurveType;
import com.google.crypto.tink.subtle.EllipticCurves.PointFormatType;

public final class CurveSwitchMaps {
  public static final int[] $SwitchMap$com$CurveType = new int[CurveType.values().length];
  public static final int[] $SwitchMap$com$PointFormat;

  static {
    try {
      $SwitchMap$com$CurveType[CurveType.NIST_P256.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$CurveType[CurveType.NIST_P384.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$CurveType[CurveType.NIST_P521.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$PointFormat = new int[PointFormatType.values().length];
    try {
      $SwitchMap$com$PointFormat[PointFormatType.UNCOMPRESSED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$PointFormat[PointFormatType.DO_NOT_USE_CRUNCHY_UNCOMPRESSED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$PointFormat[PointFormatType.COMPRESSED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
