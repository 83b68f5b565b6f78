/*
 * Carries six optional tracking settings and moves them through Android Parcels. For each field,
 * writeToParcel writes an int flag, 0 for null and 1 for present, and then the value only when it
 * is present. CREATOR reads the fields back in the same order, so the two sides must stay in step
 * field by field. default() returns an instance with every field filled in.
 */
package com.renbevan.apo.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocationTrackConfigModel(
    val timeIntervalLocation:Int?,
    val timeBatchLocation:Int?,
    val minIdleDuration: Int?,
    val minIdleDistance: Float?,
    val distanceThreshold: Float?,
    val maxRowsBatch: Int?,
): Parcelable{
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationTrackConfigModel> {
            override fun createFromParcel(parcel: Parcel): LocationTrackConfigModel {
                // Each argument reads its flag first and reads the value only when the flag is
                // nonzero. A null field therefore uses one int in the parcel and a present field
                // uses two. The argument order must match the write order exactly.
                return LocationTrackConfigModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<LocationTrackConfigModel?> {
                return arrayOfNulls(size)
            }
        }
        fun default(): LocationTrackConfigModel {
            // Positional values: interval 5, batch 60, idle duration 5*60 = 300, idle distance
            // 50f, distance threshold 15f, max rows 100.
            return LocationTrackConfigModel(5,60,5*60,50f,15f,100)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here defines the parcel layout that CREATOR reads. If a field is added or
     * reordered here but not there, every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (timeIntervalLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeIntervalLocation)
        }
        if (timeBatchLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeBatchLocation)
        }
        if (minIdleDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minIdleDuration)
        }
        // Float fields use the same flag scheme. For example, minIdleDistance = 50f writes int 1
        // and then float 50.0.
        if (minIdleDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(minIdleDistance)
        }

        if (distanceThreshold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(distanceThreshold)
        }

        if (maxRowsBatch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxRowsBatch)
        }
    }
}
