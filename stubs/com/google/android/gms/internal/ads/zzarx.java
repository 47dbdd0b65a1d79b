// Stand-in for Play services' com.google.android.gms.internal.ads.zzarx (not served): the package details that
// PackageInfoWrapper reads.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class zzarx {
    public Bundle a;
    public String c;
    public String a_4;
    public ApplicationInfo a_5;
    public List<String> a_6;
    public PackageInfo a_7;
    public boolean a_8;
}
