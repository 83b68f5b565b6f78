/*
 * Puts local tracking storage, driver activity storage and the location upload endpoints behind
 * one class. Tracking points are read, inserted, updated and cleared through the location DAO.
 * Driver activity events are read, marked synced and pruned through the second DAO. Both upload
 * methods wrap their network call in a Result, so a thrown Exception or a non-2xx response comes
 * back as a failure instead of escaping to the caller.
 */
package app.service2

import android.content.Context
import q4.LocationService
import retrofit2.HttpException
import dao.LocationDao
import app.tracking.DriverActivityEntity
import app.tracking.TrackingLocationEntity
import java.time.OffsetDateTime
import app.support2.DriverActivityDao
import app.driver.dto.DriverActivityEventRequest
import app.driver.dto.DriverLocationBatchRequest

class LocationSyncRepository(
    val context: Context,
    val locationTrackingService: LocationService,
    private val database: LocationDao,
    private val remoteSource: DriverActivityDao,
) {
    // Tracking locations not yet synced, oldest first
    suspend fun unsyncedLocations() = database.getUnsyncedLocations()

    /**
     * Posts one driver activity event. A response outside the 2xx range becomes a failure carrying
     * an HttpException built from that response.
     */
    suspend fun uploadLocation(apiAm: String ,request: DriverActivityEventRequest): Result<Unit> {
        return try {
            val response = locationTrackingService.uploadLocation(
                apiAm,
                request
            )
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(HttpException(response))
            }
        } catch (e: Exception) {
            // Network errors, conversion errors and any other Exception from the call are returned
            // as a failure rather than rethrown.
            Result.failure(e)
        }
    }

    /**
     * Uses the same success and failure wrapping as uploadLocation, but sends a batch of locations
     * through the batch endpoint.
     */
    suspend fun uploadLocationEvent(
        apiAm: String,
        request: DriverLocationBatchRequest
    ): Result<Unit> {
        return try {
            val response = locationTrackingService.uploadLocationEvent(
                apiAm,
                request
            )
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(HttpException(response))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Every stored tracking point, synced or not, oldest first. */
    suspend fun getAll(): List<TrackingLocationEntity> = database.getAll()

    suspend fun insertTrackingLocation(entity: TrackingLocationEntity) = database.insert(entity)

    suspend fun updateTrackingLocations(entities: List<TrackingLocationEntity>) = database.update(entities)

    /** The stored points taken at or after [fromTime] (epoch millis), oldest first. */
    suspend fun getTrackingLocations(fromTime: Long): List<TrackingLocationEntity> =
        database.getAll().filter { OffsetDateTime.parse(it.timeStamp).toInstant().toEpochMilli() >= fromTime }

    suspend fun clearTrackingLocations() = database.clear()

    suspend fun getUnsyncedDriverActivities(): List<DriverActivityEntity> = remoteSource.getUnsynced()

    suspend fun markDriverActivitiesSynced(ids: List<Long>) = remoteSource.markSynced(ids)

    /** Drops the driver activity events that are already uploaded. */
    suspend fun clearDriverActivities() = remoteSource.deleteSynced()
}
