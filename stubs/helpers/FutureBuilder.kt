/* androidx.concurrent's CallbackToFutureAdapter.getFuture under the holder WorkManager's renamed foreground job calls. */
package helpers

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

/** Builds futures whose completion a resolver is handed. */
object FutureBuilder {
    /** A future that [resolver] settles through the completer it is given. */
    fun fromResolver(resolver: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture(resolver)
}
