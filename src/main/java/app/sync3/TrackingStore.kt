package app.sync3

import android.location.Location
import app.driver.dto.DriverActivityEventRequest
import app.service2.LocationSyncRepository
import app.service2.LocationTrackFetch
import app.tracking.TrackingLocationEntity
import com.renbevan.apo.data.model.LocationTrackConfigModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The trip's tracking store (TrackingRepositoryImpl over the Room tables): saving the location
 * points, the distance filter, the uploads of points and driver activities, the idle check and the
 * clean-up at the end of a trip.
 */
interface TrackingRepository {
    /** The stored tracking points and driver activities, and their uploads. */
    val database: LocationSyncRepository

    /** Stores [location] as an unsynced point of [tripId]. */
    suspend fun saveLocation(
        location: Location,
        tripId: String,
        shipmentId: String,
        storeCode: String
    ): Result<Unit>

    /** Uploads one driver activity event of [userId] (the driver). */
    suspend fun sendDriverActivity(userId: String, request: DriverActivityEventRequest): Result<Unit>

    /** Uploads the unsynced driver activity events of [apoServiceId] (the driver). */
    suspend fun syncDriverActivities(apoServiceId: String): Result<Unit>

    /**
     * Uploads the unsynced points for [apoServiceId] (the driver) under [apoTripId] (the store
     * code the batch carries), keeping points at least [minDistanceMeters] apart, in batches of
     * [accuracyThresholdMeters] (the config's max rows per batch).
     */
    suspend fun syncTrackingLocations(
        apoServiceId: String,
        apoTripId: String,
        minDistanceMeters: Float,
        accuracyThresholdMeters: Int
    ): Result<Unit>

    /** True when the points of the last [idleDurationSeconds] show the device standing still. */
    suspend fun isDeviceIdle(idleDurationSeconds: Int): Result<Boolean>

    /** Drops every stored tracking point. */
    suspend fun clearTrackingLocations()

    /** Drops the driver activity events that are already uploaded. */
    suspend fun clearDriverActivities()

    /** Keeps the first point and every point at least [minIdleDistance] metres from the last kept one. */
    fun filterByDistance(
        locations: List<TrackingLocationEntity>,
        minIdleDistance: Float
    ): List<TrackingLocationEntity>

    /** Marks [locations] as uploaded. */
    suspend fun markLocationsSynced(locations: List<TrackingLocationEntity>)

    /** The tracking config from the backend, as one result (a failure when it can't be had). */
    fun getLocationTrackConfig(): Flow<Result<LocationTrackConfigModel>> = flow { LocationTrackFetch(database)(this) }
}

/** The name the home view model knows the tracking store by. */
typealias TrackingStore = TrackingRepository
