package com;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

/**
 * Reads the SafeParcel layout: an object header (id 20293 and the size of what follows), then fields that
 * each start with a header holding the field id in its low 16 bits and the size in its high 16 bits, or, when
 * those are all set, in the int that follows.
 */
public final class ParcelReader {
    public static final int OBJECT_HEADER = 20293;

    /** Reads the object header and returns the position where the object's data ends. */
    public static int readHeader(Parcel parcel) {
        int header = readFieldHeader(parcel);
        int size = readSize(parcel, header);
        // start is taken after the size, which may itself have used a second int.
        int start = parcel.dataPosition();
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // A negative or huge size wraps end below start. That, or an end past the data, is
        // rejected. Example: start 8, size 40, dataSize 44 fails.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readFieldHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    private static int readSize(Parcel parcel, int header) {
        // Example: header 0x00280003 is field 3 with size 0x28 = 40. For 0xFFFF0003, the size
        // comes from the next int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    private static int readIntField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Ints and booleans are always exactly four bytes.
        if (size != 4) {
            throw new BadParcelableException("Expected size 4 got " + size);
        }
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readIntField(parcel, header) != 0;
    }

    public static int readInt(Parcel parcel, int header) {
        return readIntField(parcel, header);
    }

    /** Reads a field of the given size with the reader; size 0 stands for null. */
    private static <T> T readSized(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A size of 0 stands for null and leaves the position where it was.
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        // Jumps to the field's end whatever the reader consumed, so any padding after the value is
        // skipped.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readString);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(parcel, header, creator::createFromParcel);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readBundle);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(parcel, header, in -> in.createTypedArray(creator));
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Fails when reading stopped before or past the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
