/*
 * Writes a nullable Parcelable as a presence flag then its contents.
 */
package binder

import android.os.Parcel
import android.os.Parcelable

/** Stands in for Play services' obfuscated parcel helper that writes a nullable Parcelable. */
object ParcelWriter {
    /** Writes 0 for null; otherwise 1 followed by the value's own parcel form. */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
