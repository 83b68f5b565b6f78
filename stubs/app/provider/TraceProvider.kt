/*
 * Stands in for the component runtime's provider and its deferred-provider handler under their
 * renamed names.
 */
package app.provider

/** Gives a component's instance. */
fun interface TraceProvider {
    /** The instance. */
    fun get(): Any?
}

/** Waits for a deferred provider and takes it once it is set. */
fun interface TraceCallback {
    /** Called once with the [provider] that has been set. */
    fun onProvided(provider: TraceProvider)
}
