package scheduler

import android.content.Context
import di.UseCaseFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sync of the live-tracking points kept locally after a failed send. When the trip-tracking
 * service ends, the points kept for the session's nik are sent again in the background, since the
 * service's own scope is gone by then.
 */
object LiveTrackingSync {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Starts the re-send for [nik]; with no session (null or empty nik) there is nothing to send.
     * Points that fail again stay kept for the next sync.
     */
    fun onServiceDestroyed(context: Context, nik: String?) {
        if (nik.isNullOrEmpty()) return
        val useCase = UseCaseFactory.createLocationUseCase(context.applicationContext)
        scope.launch {
            useCase.syncPendingTracking(nik)
        }
    }
}
