/*
 * Holds one recorded driver activity with its position, store, optional trip and shipment, and
 * sync flag.
 */
package app.tracking

data class DriverActivityEntity(
    val id: Long,
    val timestamp: String,
    val activityType: String,
    val latitude: Double,
    val longitude: Double,
    val storeCode: String,
    val tripId: String?,
    val shipmentNumber: String?,
    val isSynced: Boolean
) {}
