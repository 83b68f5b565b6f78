/* kotlinx-coroutines-guava's ListenableFuture.await under the holder WorkManager's renamed foreground job calls. */
package helpers

import app.call.ui.await
import com.google.common.util.concurrent.ListenableFuture

/** Suspends on a listenable future, handing on to the tree's [app.call.ui.await]. */
object FutureAwait {
    /** The future's value once it is done; cancelling the caller cancels the future. */
    suspend fun <T> await(future: ListenableFuture<T>): T = future.await()
}
