/*
 * Describes one location fix as a JSON object whose field names are set for Gson, with optional
 * accuracy, speed and heading next to the position.
 */
package app.driver.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, unlike DriverActivityEventRequest, so a fix can be built without
 * coordinates, trip or timestamp values.
 */
data class DriverLocationItem(
    @field:b_2("longitude") val longitude: Double?,
    @field:b_2("latitude") val latitude: Double?,
    @field:b_2("accuracy") val accuracy: Float?,
    @field:b_2("speed") val speed: Float?,
    @field:b_2("heading") val heading: Float?,
    @field:b_2("tripId") val tripId: String?,
    @field:b_2("shipmentNo") val shipmentNo: String?,
    @field:b_2("storeCode") val storeCode: String?,
    @field:b_2("timestamp") val timestamp: String?
)
