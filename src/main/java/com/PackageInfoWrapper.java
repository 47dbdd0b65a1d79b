/*
 * Gives read access to a zzarx through named getters. Each getter returns the stored field of the
 * wrapped object directly, with no null check or conversion.
 */
package com;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzarx;

import java.util.List;

public final class PackageInfoWrapper {
  public final zzarx info;

  public PackageInfoWrapper(zzarx info) {
    this.info = info;
  }

  public final ApplicationInfo getApplicationInfo() {
    return info.a_5;
  }

  public final PackageInfo getPackageInfo() {
    return info.a_7;
  }

  public final String getPackageName() {
    return info.a_4;
  }

  public final List<String> getRequestedPermissions() {
    return info.a_6;
  }

  public final boolean isEnabled() {
    return info.a_8;
  }

  public final String getLabel() {
    return info.a.getString("");
  }

  public final String getVersion() {
    return info.c;
  }
}
