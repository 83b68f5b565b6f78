package parcels

import android.os.Parcel
import binder.ParcelWriter
import com.google.android.gms.maps.model.CameraPosition

/** Stands in for the maps SDK's obfuscated parcel helper that writes a camera position. */
object CameraPositionWriter {
    /** Writes the position as a nullable Parcelable (a presence int, then its parcel form). */
    @JvmStatic
    fun write(parcel: Parcel, position: CameraPosition?) = ParcelWriter.writeParcelable(parcel, position)
}
