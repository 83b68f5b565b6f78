/*
 * Stores callbacks per owner under a lock on the map, keeping owners in first-registration order
 * and each owner's callbacks in arrival order.
 */
package dispatch

import navigation.LambdaCallback
import owner.CallbackOwner

/**
 * Keeps the callbacks registered for each [CallbackOwner], in the order they were registered.
 */
class CallbackDispatcher {

    private val callbacks = LinkedHashMap<CallbackOwner, MutableList<LambdaCallback>>()

    /** Adds [callback] to those of [owner]. */
    fun register(owner: CallbackOwner, callback: LambdaCallback) {
        synchronized(callbacks) {
            // A callback registered twice is kept twice.
            callbacks.getOrPut(owner) { ArrayList() }.add(callback)
        }
    }
}
