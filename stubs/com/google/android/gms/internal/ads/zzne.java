// Stand-in for Play services' com.google.android.gms.internal.ads.zzne (not served): only the nested zza that
// InnerParcelCreator makes from a Parcel; it reads nothing from it.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public final class zzne {
    public static final class zza {
        public zza(Parcel parcel) {
        }
    }
}
