/*
 * Stands in for the component runtime's lazy set of provided instances under its renamed name.
 */
package app.bridge2

import app.provider.TraceProvider

/**
 * A set of instances filled from providers: until [ready] is made, providers wait in [pending];
 * afterwards their instances go straight into [ready].
 */
class SyncBuffer {
    /** The instances, once the set has been resolved. */
    @Volatile
    @JvmField
    var ready: MutableSet<Any?>? = null

    /** The providers added before the set was resolved. */
    @JvmField
    val pending: MutableSet<TraceProvider> = java.util.concurrent.ConcurrentHashMap.newKeySet()
}
