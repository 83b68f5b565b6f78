package app.sync3

import app.tracking.TrackingLocationEntity

/**
 * The trip's tracking store as the home view model uses it when a trip ends: the stored points,
 * the distance filter, the uploads of points and driver activities, and the clean-up afterwards.
 * TrackingRepositoryImpl in this package holds the same members over the Room tables.
 */
interface TrackingStore {
    /** The stored tracking points. */
    val database: TrackingLocationSource

    /** Keeps the first point and every point at least [minIdleDistance] metres from the last kept one. */
    fun filterByDistance(
        locations: List<TrackingLocationEntity>,
        minIdleDistance: Float
    ): List<TrackingLocationEntity>

    /** Uploads the unsynced points of [tripId] for [driverId] in batches of [batchSize]. */
    suspend fun syncTrackingLocations(
        driverId: String,
        tripId: String,
        minIdleDistance: Float,
        batchSize: Int
    ): Result<Unit>

    /** Uploads the unsynced driver activity events of [driverId]. */
    suspend fun syncDriverActivities(driverId: String): Result<Unit>

    /** Drops every stored tracking point. */
    suspend fun clearTrackingLocations()

    /** Drops every stored driver activity event. */
    suspend fun clearDriverActivities()
}

/**
 * Reads all stored tracking points, synced or not.
 */
fun interface TrackingLocationSource {
    suspend fun getAll(): List<TrackingLocationEntity>
}
