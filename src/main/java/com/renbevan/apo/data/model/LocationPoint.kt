/*
 * Pairs anchor and current coordinates with a minimum idle distance, and has no JSON mapping.
 */
package com.renbevan.apo.data.model

data class LocationPoint(
    val anchorLat: Double,
    val anchorLng: Double,
    val currentLat: Double,
    val currentLng: Double,
    val minIdleDistance: Float
)
