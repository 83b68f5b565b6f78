/*
 * Bridges Guava ListenableFuture results into coroutines. awaitFuture returns at once for a
 * finished future; otherwise it suspends until a FutureCallbackRunnable listener resumes the
 * continuation. Cancelling the coroutine runs an ActionLambda built from the work spec and the
 * future. getUninterruptibly blocks through interrupts and restores the thread's interrupt flag
 * afterwards.
 */
package app.work2

import app.callbacks2.ActionLambda
import app.concurrent.FutureCallbackRunnable
import executor.DirectExecutor
import app.worker.LogTags
import app.worker.WorkSpec
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.coroutines.suspendCancellableCoroutine

object WorkerWrapperUtils {
    val TAG: String = LogTags.tagWithPrefix("WorkerWrapper")

    @JvmStatic
    suspend fun <T> awaitFuture(future: ListenableFuture<T>, workSpec: WorkSpec): T {
        try {
            // On this fast path, an ExecutionException is unwrapped so callers see the future's
            // own failure.
            if (future.isDone) {
                return getUninterruptibly(future)
            }
        } catch (e: ExecutionException) {
            throw e.cause!!
        }
        return suspendCancellableCoroutine { cont ->
            val helper = FutureCallbackRunnable(future, cont, 1)
            // The direct executor runs the listener on whichever thread completes the future.
            future.addListener(helper, DirectExecutor.INSTANCE)

            cont.invokeOnCancellation(ActionLambda(workSpec, 7, future) as (Throwable?) -> Unit)
        }
    }

    @JvmStatic
    fun <T> getUninterruptibly(future: Future<T>): T {
        var interrupted = false
        // After each interrupt, get is retried and the interrupt remembered. The flag is set again
        // before returning or rethrowing, so callers still see it.
        while (true) {
            try {
                val value = future.get()
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return value
            } catch (e: InterruptedException) {
                interrupted = true
            } catch (e: Throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                throw e
            }
        }
    }
}
