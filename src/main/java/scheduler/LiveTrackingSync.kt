/*
 * Hands leftover tracking uploads to WorkManager when the tracking service stops.
 */
package scheduler

import android.content.Context
import app.call.ui.enqueueTrackingWorker

/**
 * Sync of what the trip-tracking service kept locally (the points of tracking_location and the
 * pending driver activities). When the service ends, its own scope is gone, so the upload is
 * handed to the sync worker, which WorkManager runs once a connection is there.
 */
object LiveTrackingSync {

    /**
     * Enqueues the sync for [nik]; with no session (null or empty nik) there is nothing to send.
     */
    fun onServiceDestroyed(context: Context, nik: String?) {
        if (nik.isNullOrEmpty()) return
        // The application context outlives the service being destroyed, so the enqueue does not
        // depend on the service's own context.
        context.applicationContext.enqueueTrackingWorker(nik)
    }
}
