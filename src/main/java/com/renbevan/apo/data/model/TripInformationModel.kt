/*
 * Plain holder of a trip id and shipment-active value, both nullable Strings.
 */
package com.renbevan.apo.data.model

data class TripInformationModel(
    val tripId: String?,
    val shipmentActive: String?
)
