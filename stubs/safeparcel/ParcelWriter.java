/*
 * Stands in for Play services' safe-parcel writer under its renamed name: each call hands on to
 * the served library's SafeParcelWriter, and the field header it keeps private is written here in
 * the same format (size in the high half, field id in the low half).
 */
package safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {

    private ParcelWriter() {
    }

    /** Starts an object; the magic number is the one the library writes itself. */
    public static int beginObjectHeader(Parcel parcel, int magic) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** Ends the object started at [start], so readers can skip what they don't know. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes the header of a field [id] of [size] bytes that follows it. */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        // Unlike SafeParcelWriter, which writes a size of 65535 or more as a second int after the
        // id, this stub always packs the size into the high half.
        parcel.writeInt((size << 16) | id);
    }

    /** Writes [value] as field [id]; a null bundle writes nothing. */
    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    /** Writes [values] as field [id]; a null array writes nothing. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, values, flags, false);
    }

    /** Writes [value] as field [id]; a null value writes nothing. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }
}
