/*
 * Bridges a finished Deferred to a Completer: the completion cause picks whether the future gets a
 * value, is cancelled or fails.
 */
package callbacks

import concurrent.Completer
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/**
 * One-argument callback whose [kind] picks what it does with the value it gets. Kind 20 is the
 * completion handler of a [Deferred] turned into a listenable future: it settles [completer] with
 * the deferred's outcome.
 */
class MultiCallback(
    private val completer: Completer,
    private val kind: Int,
    private val deferred: Deferred<*>,
) : (Any?) -> Unit {

    /**
     * Gets the completion cause (null when the deferred finished normally); a cancellation cancels
     * the future, any other cause fails it, and a normal finish hands on the deferred's value.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Any?) {
        // Cancellation is tested before the general case because a cancellation is also a
        // Throwable and would otherwise fail the future instead.
        when (cause) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause as Throwable)
        }
    }
}
