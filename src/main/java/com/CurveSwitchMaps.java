package com;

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
    $SwitchMap$com$PointFormat = new int[PointFormat.values().length];
    try {
      $SwitchMap$com$PointFormat[PointFormat.UNCOMPRESSED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$PointFormat[PointFormat.DO_NOT_USE_CRUNCHY_UNCOMPRESSED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$PointFormat[PointFormat.COMPRESSED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
