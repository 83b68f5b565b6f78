/*
 * Sends live tracking points to the backend and keeps failed points in Room so they can be
 * uploaded later through the tracking repository. sendLiveTracking turns both error replies and
 * thrown errors into a Result failure. A caller can then pass the same request to saveLocation.
 * syncLocationBatch and syncPendingTracking hand the later uploads to the repository, which works
 * on the same tables.
 */
package usecase

import app.driver.dto.DriverActivityEventRequest
import app.sync3.TrackingRepository
import app.tracking.TrackingLocationEntity
import com.renbevan.apo.data.local.DatabaseStorage
import q4.LocationService
import request.LiveTrackingRequest
import retrofit2.HttpException

/**
 * [LocationUseCase] over the tracking backend ([service]), the app's Room [database] and the
 * trip's tracking store ([repository], the same tables): live points go out one by one, a point
 * whose send failed is kept in tracking_location, and the sync worker uploads what is kept.
 */
class LocationUseCaseImpl(
    private val service: LocationService,
    val database: DatabaseStorage,
    val repository: TrackingRepository,
) : LocationUseCase {

    override suspend fun sendLiveTracking(request: LiveTrackingRequest): Result<Unit> {
        return try {
            val response = service.sendLiveTracking(request)
            // isSuccessful is Retrofit's check for a 2xx status.
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                // HttpException keeps the response, so the caller can still read its status code
                // and error body.
                Result.failure(HttpException(response))
            }
        } catch (e: Exception) {
            // Errors thrown by the call itself, such as network or conversion failures, become
            // failures too.
            Result.failure(e)
        }
    }

    /**
     * Keeps [request] as an unsynced point of tracking_location; its capture time, trip, shipment
     * and store go with it, so the batch sync sends it as it was taken.
     */
    override suspend fun saveLocation(nik: String, request: LiveTrackingRequest) {
        // The request carries no accuracy, heading or speed, so these are stored as 0. isSynced
        // false marks the row for the batch sync.
        database.getLocationDao().insert(
            TrackingLocationEntity(
                latitude = request.latitude,
                longitude = request.longitude,
                accuracy = 0f,
                heading = 0f,
                speed = 0f,
                timeStamp = request.createdAt,
                isSynced = false,
                tripId = request.tripId,
                shipmentNumber = request.phoneNo,
                storeCode = request.storeCode,
                id = 0L,
            )
        )
    }

    /**
     * Uploads the unsynced points of tracking_location for [nik] in batches of [maxRowsBatch],
     * dropping points closer than [distanceThreshold] metres to the last one kept.
     */
    suspend fun syncLocationBatch(nik: String, storeCode: String, distanceThreshold: Float, maxRowsBatch: Int): Result<Unit> =
        repository.syncTrackingLocations(nik, storeCode, distanceThreshold, maxRowsBatch)

    /**
     * Uploads the driver activities still pending for [nik]; no nik means no session, so there is
     * nothing to send.
     */
    override suspend fun syncPendingTracking(nik: String?): Result<Unit> {
        // Both null and empty return success at once without touching the repository. For example,
        // a caller with no session passes a null nik.
        if (nik.isNullOrEmpty()) return Result.success(Unit)
        // At this point nik is known to be non-null, which the repository call needs.
        return repository.syncDriverActivities(nik)
    }

    /** Sends one driver activity event of [apoServiceId]. */
    suspend fun sendDriverActivity(apoServiceId: String?, payload: DriverActivityEventRequest): Result<Unit> =
        repository.sendDriverActivity(apoServiceId.orEmpty(), payload)
}
