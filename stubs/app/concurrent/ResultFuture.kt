/*
 * Stands in for a bundled library's settable future under its renamed name.
 */
package app.concurrent

import java.util.concurrent.CompletableFuture

/** A future that is completed by [set] or [setException]. */
class ResultFuture : CompletableFuture<Any?>() {
    /** Completes the future with [value]. */
    fun set(value: Any?): Boolean = complete(value)

    /** Completes the future with [throwable]. */
    fun setException(throwable: Throwable): Boolean = completeExceptionally(throwable)
}
