/* WorkManager's ListenableFuture.awaitWithin (WorkerWrapper.kt) under the holder its renamed foreground job calls. */
package workcoroutines

import androidx.work.ListenableWorker
import androidx.work.impl.awaitWithin
import com.google.common.util.concurrent.ListenableFuture

/** Suspends on a worker's future. */
object WorkerFutures {
    /** The future's value; a stop of the waiting coroutine stops [worker] and cancels the future. */
    suspend fun <T> awaitFor(future: ListenableFuture<T>, worker: ListenableWorker): T =
        future.awaitWithin(worker)
}
