/*
 * Rebuilds a zzb from a parcel. It reads the object header to learn where its fields end, then
 * walks each field by id, keeping a Bundle from id 1 and a Feature array from id 2. It hands any
 * other id to skipUnknownField, and finally constructs the result from both.
 */
package com;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.zzb;

public final class FeatureBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        Feature[] features = null;
        // The end offset from readHeader bounds this loop, so reading stops at this object's own
        // fields.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // field 1 holds the bundle, field 2 the features
            if (fieldId == 1) {
                bundle = ParcelReader.createBundle(parcel, header);
            } else if (fieldId != 2) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                features = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
            }
        }
        // Runs after the loop; a field absent from the parcel leaves its variable null.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzb(bundle, features);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzb[size];
    }
}
