/*
 * Rebuilds a zzacd from a parcel by walking its header-delimited field block and reading three
 * boolean flags by field id, and it also supplies typed arrays for the Parcelable framework.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzacd;

public final class FlagsParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    boolean third = false;
    boolean second = false;
    boolean first = false;
    // The loop reads fields until the parcel position reaches this end value.
    int end = ParcelReader.readHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readFieldHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 2:
          first = ParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          second = ParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          third = ParcelReader.readBoolean(parcel, header);
          break;
        // Ids outside 2 to 4 are skipped instead of rejected, and any flag that is absent stays
        // false.
        default:
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new zzacd(first, second, third);
  }
  @Override
  public final Object[] newArray(int size) {
    return new zzacd[size];
  }
}
