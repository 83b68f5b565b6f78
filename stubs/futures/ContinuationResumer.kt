package futures

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Stands in for kotlinx-coroutines-guava's future-to-continuation listener under its renamed name:
 * when [future] finishes, [continuation] is resumed with its result, with the failure's cause, or
 * cancelled when the future was. [kind] is the variant tag its creator passes.
 */
class ContinuationResumer<T>(
    private val future: Future<T>,
    private val continuation: CancellableContinuation<T>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            continuation.resume(FutureValues.getDone(future))
        } catch (e: ExecutionException) {
            continuation.resumeWithException(e.cause ?: e)
        }
    }
}
