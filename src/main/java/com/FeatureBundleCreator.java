package com;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.zzb;

public final class FeatureBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object, so the loop reads only its own fields.
        int b = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        Feature[] featureArr = null;
        while (parcel.dataPosition() < b) {
            int a = ParcelReader.readFieldHeader(parcel);
            int a2 = ParcelReader.getFieldId(a);
            // field 1 holds the bundle, field 2 the features
            if (a2 == 1) {
                bundle = ParcelReader.createBundle(parcel, a);
            } else if (a2 != 2) {
                // Unknown fields are skipped so parcels with extra fields still load.
                ParcelReader.skipUnknownField(parcel, a);
            } else {
                featureArr = ParcelReader.createTypedArray(parcel, a, Feature.CREATOR);
            }
        }
        // Fails if reading stopped before or past the declared end.
        ParcelReader.ensureAtEnd(parcel, b);
        // Either argument stays null when its field was absent.
        return new zzb(bundle, featureArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzb[i];
    }
}
