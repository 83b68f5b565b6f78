/*
 * Bridges a PendingTask to coroutines, rebuilds renderer options with chosen fields changed, and
 * compares two ints. awaitTask answers at once for a finished task and otherwise suspends until a
 * completion listener resumes the coroutine. copyWithOptions uses each current field as its
 * default, so callers name only what changes.
 */
package app.call.ui

import androidx.compose.ui.Alignment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import renderer.CompactRendererOptions
import renderer.RegularRendererOptions
import renderer.RendererOptions
import taskbridge.ContinuationCompleteListener
import taskbridge.ImmediateExecutor
import tasks.PendingTask
import tasks.canceled

/**
 * Suspends until the task completes and returns its result.
 */
suspend fun PendingTask.awaitTask(): Any? {
    // A finished task is resolved without suspending; its exception is checked before
    // cancellation, so a failed task that is also marked canceled rethrows the failure.
    if (isComplete) {
        val exception = exception

        if (exception != null) {
            throw exception
        } else if (canceled) {
            // Cancellation is reported as a CancellationException, which kotlinx coroutines treat
            // as cancellation rather than as a failure.
            throw CancellationException("Task $this was cancelled normally.")
        } else {
            return result
        }
    }

    // ImmediateExecutor runs the listener on whichever thread completes the task; the listener is
    // handed the continuation so that completion resumes this call.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(ImmediateExecutor, ContinuationCompleteListener(continuation))
    }
}

/**
 * Copies the renderer options, keeping the concrete options type.
 */
    fun RendererOptions.copyWithOptions(
        showDuration: Boolean = this.showDuration,
        showTitle: Boolean = this.showTitle,
        showDeviceStatusIndicator: Boolean = this.showDeviceStatusIndicator,
        showUserName: Boolean = this.showUserName,
        isFocused: Boolean = this.isFocused,
        labelPosition: Alignment = this.labelPosition,
        reactionDuration: Int = this.reactionDuration,
        reactionPosition: Alignment = this.reactionPosition
    ): RendererOptions {
        // Only RegularRendererOptions keeps its type; every other RendererOptions subtype comes
        // back as CompactRendererOptions.
        return if (this is RegularRendererOptions) {
            RegularRendererOptions(
                showDuration = showDuration,
                showTitle = showTitle,
                showDeviceStatusIndicator = showDeviceStatusIndicator,
                showUserName = showUserName,
                isFocused = isFocused,
                labelPosition = labelPosition,
                reactionDuration = reactionDuration,
                reactionPosition = reactionPosition
            )
        } else {
            CompactRendererOptions(
                showDuration = showDuration,
                showTitle = showTitle,
                showDeviceStatusIndicator = showDeviceStatusIndicator,
                showUserName = showUserName,
                isFocused = isFocused,
                labelPosition = labelPosition,
                reactionDuration = reactionDuration,
                reactionPosition = reactionPosition
            )
        }
    }

/** Returns whether the two raw values are equal. */
fun sameValue(first: Int, second: Int): Boolean {
    return first == second
}
