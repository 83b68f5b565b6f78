// Stands in for a bundled library's future callback (shrunk; untyped as its callers use it).
package futures

/** Told once a future completes: [onSuccess] with its result or [onFailure] with its failure. */
interface ResultCallback {
    fun onSuccess(result: Any?)

    fun onFailure(e: Throwable)
}
