/*
 * Wraps the platform MeasurementManager in suspend functions. The status and registration calls
 * park the coroutine with suspendCancellableCoroutine and hand the manager a ContinuationCallback
 * built from that continuation, so the coroutine continues only when that callback resumes it or
 * the coroutine is cancelled. The deletion and web-registration methods instead suspend on a block
 * whose only call, per the comments, does not return normally.
 */
package app.compat

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.concurrent.ContinuationCallback
import kotlinx.coroutines.suspendCancellableCoroutine

public class MeasurementHelper(context: Context) {

    /**
     * getSystemService returns null when the service is not available, so !! makes construction
     * throw NullPointerException there.
     */
    public val manager : MeasurementManager = context.getSystemService(
        MeasurementManager::class.java
    )!!

    public suspend fun deleteRegistrations(
        request: DeletionRequest
    ) {
        suspendCancellableCoroutine<Unit> {
            // The conversion call never returns normally
            RequestConverter.deletionRequest()
        }
    }

    public suspend fun getMeasurementStatus(): Int =
        suspendCancellableCoroutine { continuation ->
            manager.getMeasurementApiStatus(
                DispatchExecutor(0),
                ContinuationCallback(continuation)
            )
        }

    /**
     * A null attributionSource throws NullPointerException before the manager is called, while a
     * null inputEvent is passed through as it is.
     */
    public suspend fun registerSourceEvent(
        attributionSource: Uri?,
        inputEvent: InputEvent?
    ) {
        suspendCancellableCoroutine<Unit> { continuation ->
            manager.registerSource(
                attributionSource!!,
                inputEvent,
                DispatchExecutor(0),
                ContinuationCallback(continuation)
            )
        }
    }

    /**
     * A null trigger throws NullPointerException before anything is registered.
     */
    public suspend fun registerTriggerUri(
        trigger: Uri?
    ) {
        suspendCancellableCoroutine<Unit> { continuation ->
            manager.registerTrigger(
                trigger!!,
                DispatchExecutor(0),
                ContinuationCallback(continuation)
            )
        }
    }

    public suspend fun registerWebSource(params: WebSourceParams) {
        suspendCancellableCoroutine<Unit> {
            // The conversion call never returns normally
            RequestConverter.webSourceRequest()
        }
    }

    public suspend fun registerWebTrigger(triggerRequest: WebTriggerParams) {
        suspendCancellableCoroutine<Unit> {
            // The conversion call never returns normally
            RequestConverter.webTriggerRequest()
        }
    }
}
