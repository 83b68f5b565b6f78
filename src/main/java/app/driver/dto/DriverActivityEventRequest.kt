/*
 * Carries one driver activity event as a JSON body, with its trip, store and position under the
 * names given to Gson.
 */
package app.driver.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only shipmentNo may be null, so the event type, trip, store, coordinates and timestamp must all
 * be supplied.
 */
data class DriverActivityEventRequest(
    @field:b_2("eventType") val eventType: String,
    @field:b_2("timestamp") val timestamp: String,
    @field:b_2("shipmentNo") val shipmentNo: String?,
    @field:b_2("tripId") val tripId: String,
    @field:b_2("storeCode") val storeCode: String,
    @field:b_2("longitude") val longitude: Double,
    @field:b_2("latitude") val latitude: Double
)
