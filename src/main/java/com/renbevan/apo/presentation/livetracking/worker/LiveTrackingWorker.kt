/*
 * Runs as a WorkManager job that uploads stored location data. It first syncs the location batch,
 * using the distance threshold and maximum row count from the tracking config, and then resends
 * the pending points that the service saved after failed sends. The job succeeds only when both
 * syncs succeed; otherwise it retries a limited number of times.
 */
package com.renbevan.apo.presentation.livetracking.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import extensions.parseFloat

import preferences.SessionPreferences

import usecase.LocationUseCase
import usecase.LocationUseCaseImpl

import utils.parseInt

class LiveTrackingWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val locationUseCase: LocationUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val authData = SessionPreferences.getAuthData(applicationContext)
        val trackConfig = SessionPreferences.getTrackConfig(applicationContext)
        return try {
            val nik = authData.nik.orEmpty()
            val batchResult = (locationUseCase as LocationUseCaseImpl).syncLocationBatch(
                nik = nik,
                storeCode = authData.storeCode.orEmpty(),
                distanceThreshold = trackConfig.distanceThreshold.parseFloat(),
                maxRowsBatch = trackConfig.maxRowsBatch.parseInt()
            )
            // Runs whatever the batch outcome, so pending points are still attempted when the
            // batch fails.
            val pendingResult = (locationUseCase as LocationUseCaseImpl).syncPendingTracking(authData.nik)
            if (batchResult.isSuccess && pendingResult.isSuccess) {
                Result.success()
            } else {
                // runAttemptCount starts at 0. Attempts 0 and 1 retry and attempt 2 fails, which
                // allows at most three runs.
                if (runAttemptCount < 2) Result.retry() else Result.failure()
            }
        } catch (e: Exception) {
            // Exceptions from either sync, or from parsing the config values, follow the same
            // retry limit.
            if (runAttemptCount < 2) Result.retry() else Result.failure()
        }
    }
}
