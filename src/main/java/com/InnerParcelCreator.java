/*
 * Parcelable creator that passes each parcel straight to the zzne.zza constructor and allocates
 * zzne.zza arrays for newArray.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzne;

public final class InnerParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzne.zza(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzne.zza[size];
    }
}
