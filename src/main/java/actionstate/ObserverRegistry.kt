/*
 * Holds a synchronized, insertion-ordered set of action state observers and passes each state
 * change to all of them in turn, logging failures instead of throwing them.
 */
package actionstate

import java.util.Collections
import java.util.LinkedHashSet

import core.model.serializers.SdkInstance

class ObserverRegistry(val sdkInstance: SdkInstance) {
    val observers: MutableSet<ActionStateObserver> =
        Collections.synchronizedSet(LinkedHashSet())

    fun notifyObservers(data: ActionStateData) = try {
        sdkInstance.logger.log(message = ObserverDataMessage(this, 0, data))
        // Iterating a synchronized set needs a lock on the set itself; a throwable from one
        // observer is logged and the loop goes on to the next.
        synchronized(observers) {
            observers.forEach { observer ->
                try {
                    observer.onStateChanged(data)
                } catch (throwable: Throwable) {
                    sdkInstance.logger.log(
                        1,
                        throwable = throwable,
                        message = ActionNotifierLogger(this, 1)
                    )
                }
            }
        }
    } catch (throwable: Throwable) {
        sdkInstance.logger.log(
            1,
            throwable = throwable,
            message = ActionNotifierLogger(this, 2)
        )
    }
}
