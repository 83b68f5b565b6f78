package com.moengage.core.model

import kotlinx.serialization.Serializable

/**
 * Stands in for the MoEngage SDK's `GeoLocation`: a latitude and longitude, as a location user
 * attribute carries it.
 */
@Serializable
data class GeoLocation(val latitude: Double, val longitude: Double)
