package app.media.bridge

import kotlinx.coroutines.CancellationException

/**
 * Sorts the failures of the tracking uploads: a cancelled call (its coroutine was cancelled, e.g.
 * the service or view model went away) is not a failed upload and stops a sync run.
 */
object ErrorUtils {

    /** True when [error] is a coroutine cancellation. */
    fun isCancellation(error: Throwable?): Boolean = error is CancellationException
}
