package app.service2

import android.content.Context
import q4.LocationService
import retrofit2.HttpException
import app.support2.ChatCampaignStore
import app.support2.DriverActivityDao
import app.driver.dto.DriverActivityEventRequest
import app.driver.dto.DriverLocationBatchRequest

class LocationSyncRepository(
    private val context: Context,
    private val locationTrackingService: LocationService,
    private val database: ChatCampaignStore,
    private val remoteSource: DriverActivityDao,
) {
    // Tracking locations not yet synced, oldest first
    suspend fun unsyncedLocations() = database.getUnsyncedLocations()

    /**
     * Wraps the upload in a Result so callers never see a throw: a non-2xx reply becomes an
     * HttpException failure and any thrown exception is returned as the failure.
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
            Result.failure(e)
        }
    }

    /**
     * Batch counterpart of uploadLocation with the same contract: success only on a 2xx reply,
     * everything else comes back as Result.failure.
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
}
