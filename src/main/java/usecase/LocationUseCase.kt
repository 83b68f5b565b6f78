package usecase

import request.LiveTrackingRequest

/**
 * Location use cases of the trip-tracking service: sending a live point of the running trip, and
 * keeping and re-sending the points whose send failed.
 */
interface LocationUseCase {

    /**
     * Sends [request]; a failure (non-2xx reply or thrown error) comes back as Result.failure.
     */
    suspend fun sendLiveTracking(request: LiveTrackingRequest): Result<Unit>

    /**
     * Keeps [request], whose send failed, for the later sync of [nik]'s stored points.
     */
    suspend fun saveLocation(nik: String, request: LiveTrackingRequest)

    /**
     * Sends what is still pending for [nik] (its driver activities).
     */
    suspend fun syncPendingTracking(nik: String?): Result<Unit>
}
