package providers

/**
 * Stands in for a bundled library's deferred provider under its renamed name: [get] gives the
 * provided object once it is available, or null before.
 */
fun interface DeferredProvider {
    fun get(): Any?
}
