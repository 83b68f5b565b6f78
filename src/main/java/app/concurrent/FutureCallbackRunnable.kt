/*
 * Hands the outcome of a future to a continuation when run. A cancelled future cancels the
 * continuation, and a completed one resumes it with the value read from the future. An
 * ExecutionException resumes it with a failure built from the exception's cause. silbridge only
 * picks how the value is read: FutureValues.getDone for 0 and
 * WorkerWrapperUtils.getUninterruptibly for any other value.
 */
package app.concurrent

import kotlin.Result as ThreadOrderConverters
import app.work2.WorkerWrapperUtils
import coroutines.ResumableContinuation
import futures.ObservedFuture
import java.util.concurrent.ExecutionException

class FutureCallbackRunnable(val futureToObserve: ObservedFuture,
                             val callback: ResumableContinuation,
                             val silbridge: Int)
    : Runnable {

    override fun run() {
        when ( silbridge ) {
            0 -> {
                // Cancellation is checked first, so a cancelled future is never read.
                if (futureToObserve.isCancelled) {
                    callback.cancel(null)
                } else {
                    try {
                        val result: Any? = FutureValues.getDone(futureToObserve)
                        callback.resumeWith(result)
                    } catch (e: ExecutionException) {
                        // The wrapping ExecutionException is dropped, and the continuation sees
                        // only its cause.
                        callback.resumeWith(ThreadOrderConverters.failure(e.cause!!))
                    }
                }
            }
            else -> {
                if (futureToObserve.isCancelled) {
                    callback.cancel(null)
                } else {
                    try {
                        val result =
                            WorkerWrapperUtils.getUninterruptibly(futureToObserve)
                        callback.resumeWith(result)
                    } catch (e: ExecutionException) {
                       callback.resumeWith(ThreadOrderConverters.failure(e.cause!!))
                    }
                }
            }

        }
    }

}
