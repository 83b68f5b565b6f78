/*
 * Tells WorkManager how to build LiveTrackingWorker: createWorker matches the requested class name
 * and gives the worker the location use case from UseCaseFactory; any other name returns null.
 */
package com.renbevan.apo.presentation.livetracking.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import di.UseCaseFactory

/**
 * The app's WorkerFactory: builds [LiveTrackingWorker] with the location use case over the app's
 * tracking store and backend. Other workers are left to WorkManager's default (null here).
 */
class LiveTrackingWorkerFactory : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = when (workerClassName) {
        // The name is compared with the class's fully qualified name, which is the form
        // WorkManager passes for each worker.
        LiveTrackingWorker::class.java.name ->
            LiveTrackingWorker(appContext, workerParameters, UseCaseFactory.createLocationUseCase(appContext))
        else -> null
    }
}
