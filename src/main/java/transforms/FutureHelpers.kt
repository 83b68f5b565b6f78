/*
 * Chains one future's outcome into a completer, and can optionally link the completer's
 * cancellation back to the future.
 */
package transforms

import concurrent.Completer
import futures.Listenable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Helpers that hand the outcome of one listenable future on to a completer.
 */
object FutureHelpers {
    /**
     * Settles [completer] with [future]'s value, failure or cancellation once [future] is done,
     * on [executor]. Only when [propagateCancellation] is true does cancelling the completer's
     * future also cancel [future].
     */
    fun propagate(propagateCancellation: Boolean, future: Listenable, completer: Completer, executor: Executor) {
        // The listener runs only once future is done, so get() returns at once.
        future.addListener({
            try {
                completer.set(future.get())
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (e: ExecutionException) {
                // Unwraps the ExecutionException, so the completer fails with the future's own
                // cause. The wrapper itself is used only when it has no cause.
                completer.setException(e.cause ?: e)
            } catch (e: Throwable) {
                completer.setException(e)
            }
        }, executor)
        if (propagateCancellation) {
            // This listener is the only link from the completer's cancellation back to future. It
            // passes true to cancel.
            completer.addCancellationListener({ future.cancel(true) }, executor)
        }
    }
}
