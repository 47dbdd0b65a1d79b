/*
 * Builds parcels by hand in a header-plus-size layout and checks that three creators read them
 * back. Fields may come in any order, unknown fields are skipped by their size, absent fields keep
 * their defaults, and a wrong object header, a truncated parcel or a field running past its
 * object's declared size throws BadParcelableException. Helpers append to one parcel per test and
 * back-patch each size once its content is written.
 */
package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzb;
import com.google.android.gms.internal.ads.zzacd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    /**
     * One parcel per test instance; the helpers append to it in call order.
     */
    private final Parcel parcel = Parcel.obtain();

    /** Writes a header whose size follows in its own int; returns where the data starts. */
    private int begin(int id) {
        // 0xFFFF in the high half marks a size stored in the next int, with the id in the low
        // half.
        parcel.writeInt(0xFFFF0000 | id);
        // Placeholder for the size, filled in by end.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private void end(int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder; the size counts the bytes written since start, then the
        // position goes back to the end so writing can continue.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes an int field whose size sits in the header's high bits. */
    private void intField(int id, int value) {
        // A size of 4 in the high 16 bits and the id in the low bits, then the value: 8 bytes in
        // all.
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    private Parcel rewound() {
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void statusReadsItsFieldsInAnyOrderSkippingUnknownOnes() {
        int object = begin(ParcelReader.OBJECT_HEADER);
        intField(1, 7);
        int message = begin(2);
        parcel.writeString("busy");
        end(message);
        // Field 9 is unknown to the creator, which skips it by its size, so field 1000 after it is
        // still read.
        int unknown = begin(9);
        parcel.writeString("extra");
        end(unknown);
        // The version field comes last, so reading does not depend on the order fields were
        // written in.
        intField(1000, 3);
        end(object);
        Status status = (Status) new StatusCreator().createFromParcel(rewound());
        assertEquals(3, status.versionCode);
        assertEquals(7, status.statusCode);
        assertEquals("busy", status.statusMessage);
        // With no field written for it, the pending intent stays null.
        assertNull(status.pendingIntent);
    }

    @Test
    public void flagsKeepTheirOrderAndAbsentOnesAreFalse() {
        int object = begin(ParcelReader.OBJECT_HEADER);
        // Field 3 holds 1 and field 4 holds 0, with nothing for a; only b comes out true.
        intField(3, 1);
        intField(4, 0);
        end(object);
        zzacd flags = (zzacd) new FlagsParcelCreator().createFromParcel(rewound());
        assertFalse(flags.a);
        assertTrue(flags.b);
        assertFalse(flags.c);
    }

    @Test
    public void featureBundleReadsTheBundleAndTheFeatures() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        int object = begin(ParcelReader.OBJECT_HEADER);
        // The features field, 2, is written before the bundle field, 1, and both still come back.
        int features = begin(2);
        parcel.writeTypedArray(new Feature[] {new Feature("f1"), new Feature("f2")}, 0);
        end(features);
        int extras = begin(1);
        parcel.writeBundle(bundle);
        end(extras);
        end(object);
        zzb result = (zzb) new FeatureBundleCreator().createFromParcel(rewound());
        assertEquals("v", result.a.getString("k"));
        assertArrayEquals(new String[] {"f1", "f2"}, new String[] {result.b[0].name, result.b[1].name});
    }

    @Test
    public void wrongHeaderShortParcelAndOverrunFail() {
        // An object header carrying id 7 instead of OBJECT_HEADER is rejected.
        begin(7);
        assertThrows(BadParcelableException.class, () -> new StatusCreator().createFromParcel(rewound()));
        // Empties the parcel so the next case starts from nothing.
        parcel.setDataSize(0);
        int object = begin(ParcelReader.OBJECT_HEADER);
        intField(2, 1);
        end(object);
        // Cutting the last 4 bytes drops the int field's value, so reading runs off the end.
        parcel.setDataSize(parcel.dataSize() - 4);
        assertThrows(BadParcelableException.class, () -> new FlagsParcelCreator().createFromParcel(rewound()));
        parcel.setDataSize(0);
        object = begin(ParcelReader.OBJECT_HEADER);
        intField(5, 1);
        end(object);
        // The object's size becomes 4, but the field alone takes 8 bytes, so reading it runs past
        // the object's declared end.
        parcel.setDataPosition(object - 4);
        parcel.writeInt(4);
        assertThrows(BadParcelableException.class, () -> new FeatureBundleCreator().createFromParcel(rewound()));
    }
}
