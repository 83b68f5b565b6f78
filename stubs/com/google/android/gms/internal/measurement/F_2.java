package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import binder.ParcelWriter;

/**
 * Stands in for the bundled measurement library's parcel helper: c writes a nullable parcelable
 * with a presence flag (through {@link ParcelWriter}), a reads one back with its creator.
 */
public final class F_2 {
    private F_2() {
    }

    public static void c(Parcel parcel, Parcelable value) {
        ParcelWriter.writeParcelable(parcel, value);
    }

    public static Parcelable a(Parcel parcel, Parcelable.Creator<? extends Parcelable> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
