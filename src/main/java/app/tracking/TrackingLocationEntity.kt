/*
 * Holds one tracked location fix with accuracy, heading, speed, time, optional trip and store
 * references, and sync flag.
 */
package app.tracking

data class TrackingLocationEntity(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val heading: Float,
    val speed: Float,
    val timeStamp: String,
    val isSynced: Boolean,
    val tripId: String?,
    val shipmentNumber: String?,
    val storeCode: String?,
    val id: Long
)
