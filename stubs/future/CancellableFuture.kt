// Stands in for a bundled library's cancellable future (shrunk); it hands on to a java.util.concurrent.Future.
package future

import java.util.concurrent.Future

/** A future that can be cancelled. */
class CancellableFuture(private val future: Future<*>) {
    fun cancel(mayInterruptIfRunning: Boolean): Boolean = future.cancel(mayInterruptIfRunning)
}
