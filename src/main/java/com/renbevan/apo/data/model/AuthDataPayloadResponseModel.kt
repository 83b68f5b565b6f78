/*
 * Holds the auth response parsed by Gson from the JSON keys named in @SerializedName, with two
 * expiry times in epoch seconds plus store and employee fields. Two methods compare those expiries
 * with the current time in UTC. Parcelable is written by hand, so writeToParcel and CREATOR must
 * keep the same order of eleven strings and two longs.
 */
package com.renbevan.apo.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import com.google.gson.annotations.SerializedName

data class AuthDataPayloadResponseModel(
    @SerializedName("token") var token: String = "",
    @SerializedName("tokenExp") val tokenExpired: Long = 0L,
    @SerializedName("refreshToken") val refreshToken: String = "",
    @SerializedName("refreshTokenExp") val refreshTokenExpired: Long = 0L,
    @SerializedName("sc") val storeCode: String = "",
    @SerializedName("nik") val nik: String = "",
    @SerializedName("topic") val topic: String = "",
    @SerializedName("storeName") val storeName: String = "",
    @SerializedName("employeName") val employeName: String = "",
    @SerializedName("company") val company: String = "",
    @SerializedName("branchCode") val branchCode: String = "",
    @SerializedName("tripId") val tripId: String = "",
    @SerializedName("shipmentActive") val shipmentActive: String = "",
) : Parcelable {
    /**
     * Converts tokenExpired and now to UTC date-times and returns true only when tokenExpired lies
     * strictly after now. The default of 0 gives false.
     */
    fun isAuthTokenExpired(): Boolean {
        return LocalDateTime.ofInstant(
            Instant.ofEpochSecond(tokenExpired),
            ZoneId.of("UTC")
        ).isAfter(
            LocalDateTime.ofInstant(
                Instant.now(),
                ZoneId.of("UTC")
            )
        )
    }

    /**
     * This uses the same comparison on refreshTokenExpired. For example, now plus 3600 seconds
     * gives true, while 0 or any past second gives false.
     */
    fun isRefreshTokenValid(): Boolean {
        return LocalDateTime.ofInstant(
            Instant.ofEpochSecond(refreshTokenExpired),
            ZoneId.of("UTC")
        ).isAfter(
            LocalDateTime.ofInstant(
                Instant.now(),
                ZoneId.of("UTC")
            )
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthDataPayloadResponseModel> {
            // Fields are read in exactly the order writeToParcel writes them. Since every string
            // property is non-null when written, the !! reads succeed for parcels made by this
            // class.
            override fun createFromParcel(parcel: Parcel): AuthDataPayloadResponseModel =
                AuthDataPayloadResponseModel(
                    token = parcel.readString()!!,
                    tokenExpired = parcel.readLong(),
                    refreshToken = parcel.readString()!!,
                    refreshTokenExpired = parcel.readLong(),
                    storeCode = parcel.readString()!!,
                    nik = parcel.readString()!!,
                    topic = parcel.readString()!!,
                    storeName = parcel.readString()!!,
                    employeName = parcel.readString()!!,
                    company = parcel.readString()!!,
                    branchCode = parcel.readString()!!,
                    tripId = parcel.readString()!!,
                    shipmentActive = parcel.readString()!!
                )

            // This returns an empty array sized for the framework to fill.
            override fun newArray(size: Int): Array<AuthDataPayloadResponseModel?> =
                arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        // No file descriptors are written, so there are no special content flags.
        return 0
    }

    /**
     * Fields are written in the order createFromParcel reads them, and flags are ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeLong(tokenExpired)
        dest.writeString(refreshToken)
        dest.writeLong(refreshTokenExpired)
        dest.writeString(storeCode)
        dest.writeString(nik)
        dest.writeString(topic)
        dest.writeString(storeName)
        dest.writeString(employeName)
        dest.writeString(company)
        dest.writeString(branchCode)
        dest.writeString(tripId)
        dest.writeString(shipmentActive)
    }
}
