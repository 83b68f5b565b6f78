package usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import q4.LocationService
import request.LiveTrackingRequest
import retrofit2.HttpException

/**
 * [LocationUseCase] over the tracking backend ([service]) and the local store of failed points
 * ([store]).
 */
class LocationUseCaseImpl(
    private val service: LocationService,
    private val store: PendingTrackingStore,
) : LocationUseCase {

    override suspend fun sendLiveTracking(request: LiveTrackingRequest): Result<Unit> {
        return try {
            val response = service.sendLiveTracking(request)
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(HttpException(response))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun saveLocation(nik: String, request: LiveTrackingRequest) {
        withContext(Dispatchers.IO) {
            store.insert(nik, request)
        }
    }

    /**
     * Stops at the first point that fails again, so the remaining ones keep their order for the
     * next sync. No nik means no session, so there is nothing to send.
     */
    override suspend fun syncPendingTracking(nik: String?): Result<Unit> {
        if (nik.isNullOrEmpty()) return Result.success(Unit)
        val pending = withContext(Dispatchers.IO) { store.pending(nik) }
        for ((id, request) in pending) {
            val result = sendLiveTracking(request)
            if (result.isFailure) return result
            withContext(Dispatchers.IO) { store.delete(id) }
        }
        return Result.success(Unit)
    }
}
