/*
 * Parcelable holder for three optional floats. Each float is written as an int presence marker, 0
 * for null and 1 otherwise, followed by the float only when it is present. CREATOR reads them back
 * in the same order.
 */
package app.ui.touch

import android.os.Parcel
import android.os.Parcelable

internal data class ZoomableSavedState(
    val offsetX: Float?,
    val offsetY: Float?,
    val userZoom: Float?,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Field order must match createFromParcel. For example, (1.5, null, 2.0) writes 1, 1.5, 0, 1,
     * 2.0, which is five values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (offsetX == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(offsetX)
        }
        if (offsetY == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(offsetY)
        }
        if (userZoom == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(userZoom)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ZoomableSavedState> {
                override fun createFromParcel(parcel: Parcel): ZoomableSavedState {
                    // Any nonzero marker counts as present, and only then is a float consumed,
                    // which keeps the later reads aligned.
                    val offsetX = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    }
                    val offsetY = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    }
                    val userZoom = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readFloat()
                    }
                    return ZoomableSavedState(offsetX, offsetY, userZoom)
                }

                // Returns an array of the requested size with every slot null, as
                // Parcelable.Creator expects.
                override fun newArray(size: Int): Array<ZoomableSavedState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
