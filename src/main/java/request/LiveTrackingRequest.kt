package request

import com.google.gson.annotations.SerializedName

/**
 * One live-tracking point of the running trip, as the trip-tracking service sends it and, when the
 * send fails, keeps it locally for a later retry. [code] is the tracking status (MOVING, IDLE,
 * FINDING_LOCATION, STOP, ...), [createdAt] the capture time and [phoneNo] the active shipment.
 */
data class LiveTrackingRequest(
    @SerializedName("code") val code: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("phoneNo") val phoneNo: String,
    @SerializedName("tripId") val tripId: String?,
    @SerializedName("storeCode") val storeCode: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
)
