/*
 * Parcelable creator that reads a Status from a header-delimited parcel block, collecting its
 * version, code, message and pending intent by field id. It then calls ensureAtEnd with the
 * block's end before building the object.
 */
package com;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Fields absent from the parcel keep these defaults: zero for the two ints and null for
        // the message and the intent.
        int statusCode = 0;
        int end = ParcelReader.readHeader(in);
        int versionCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        while (in.dataPosition() < end) {
            int fieldHeader = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                // Version is field 1000, separate from the data fields 1 to 3, and any other id is
                // skipped.
                case 1000:
                    versionCode = ParcelReader.readInt(in, fieldHeader);
                    break;
                case 1:
                    statusCode = ParcelReader.readInt(in, fieldHeader);
                    break;
                case 2:
                    statusMessage = ParcelReader.readString(in, fieldHeader);
                    break;
                case 3:
                    pendingIntent = ParcelReader.readParcelable(in, fieldHeader, PendingIntent.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, fieldHeader);
                    break;

            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return new Status(versionCode, statusCode, statusMessage, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
