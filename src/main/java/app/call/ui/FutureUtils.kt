/*
 * Provides a check for letters or non-ASCII characters, a suspending await over a listenable
 * result, and a helper that builds a permission callback, logs it and registers it with the
 * application's permission tracker. await returns at once when the result is already done and
 * suspends otherwise. The registration helper logs before adding the callback.
 */
package app.call.ui

import android.app.Application
import callbacks.CancelFutureHandler
import concurrent.ListenableResult
import app.concurrent.FutureCallbackRunnable as ContinuationResumer
import futures.DirectRunner
import futures.FutureValues
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.LogPriority
import permissions.PermissionCallback
import permissions.PermissionTracker
import java.util.concurrent.ExecutionException

@Suppress("NestedBlockDepth")
fun String.isLetterOrHasDiacritic(): Boolean {
    // Returns at the first qualifying character; an empty string gives false. For example, "12ä"
    // gives true at 'ä', and "123" gives false.
    for (index in this.indices) {
        val char = this[index]

        // Any char outside of the ascii table counts.
        if (char.code >= 0x80) return true

        // Check regular Java letter case.
        if (Character.isLetter(char)) return true
    }

    return false
}

suspend fun <T> ListenableResult<out T>.await(): T {
    try {
        // An already finished result is read directly, with no suspension and no listener.
        if (isDone) {
            return FutureValues.getDone(this)
        }
    } catch (e: ExecutionException) {
        // The wrapped cause is rethrown, so callers see the underlying exception and not
        // ExecutionException.
        throw e.cause!!
    }

    // The listener runs on the completing thread through the direct runner and resumes the
    // coroutine; cancelling the coroutine also cancels the result.
    return suspendCancellableCoroutine { cont ->
        addListener(ContinuationResumer(this, cont, 0), DirectRunner.INSTANCE)
        cont.invokeOnCancellation(CancelFutureHandler(13, this))
    }
}

/**
 * Add a callback to listen from permission requests.
 *
 * @param application The application instance.
 * @param requestPermissionOnAppLaunch Passed to the created callback.
 * @param onPermissionRequested Passed to the created callback.
 */
public fun addPermissionCallback(
    application: Application,
    requestPermissionOnAppLaunch: () -> Unit,
    onPermissionRequested: (Boolean) -> Unit
): PermissionCallback {
    // The tracker is looked up per application, so callbacks added for the same application go to
    // the same tracker.
    val lifecycle = PermissionTracker.factory.getInstance(application)
    val callback = PermissionCallback(
        lifecycle,
        requestPermissionOnAppLaunch,
        onPermissionRequested,
    )
    val priority = LogPriority.DEBUG
    val callbackLog = callback.loggerDelegate.value
    // Each log line is written only when its logger accepts DEBUG for its tag.
    if (callbackLog.validator.isLoggable(priority, callbackLog.tag)) {
        callbackLog.sink.log(priority, callbackLog.tag, "[initialize] no args", null)
    }
    val trackerLog = lifecycle.logger()
    if (trackerLog.validator.isLoggable(priority, trackerLog.tag)) {
        trackerLog.sink.log(priority, trackerLog.tag, "[addCallback] callback: $callback", null)
    }
    // The callback is registered only after both log checks, and the same instance is returned to
    // the caller.
    lifecycle.callbacks.add(callback)
    return callback
}
