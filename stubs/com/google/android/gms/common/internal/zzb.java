// Stand-in for Play services' com.google.android.gms.common.internal.zzb (not in the served basement): the
// bundle and features that FeatureBundleCreator reads, readable.
package com.google.android.gms.common.internal;

import android.os.Bundle;

import com.google.android.gms.common.Feature;

public final class zzb {
    public final Bundle a;
    public final Feature[] b;

    public zzb(Bundle a, Feature[] b) {
        this.a = a;
        this.b = b;
    }
}
