/*
 * Sends each ActionStateData to every registered ActionStateObserver after logging the data. The
 * observers live in a synchronized set, and an observer that throws is logged without stopping the
 * others.
 */
package sdk.observer

import actionstate.ActionStateData
import core.model.serializers.SdkInstance
import actionstate.ActionStateObserver
import java.util.Collections

class ObserverNotifier(val sdkInstance: SdkInstance) {

    val observers: MutableSet<ActionStateObserver> = Collections.synchronizedSet(mutableSetOf())

    fun notifyObservers(actionStateData: ActionStateData) {
        sdkInstance.logger.log(
            message = { "notifyObservers() actionStateData: $actionStateData" }
        )
        try {
            // The synchronized set's methods lock on the set itself, so holding that lock during
            // the loop blocks changes from other threads.
            synchronized(observers) {
                observers.forEach {
                    try {
                        it.onStateChanged(actionStateData)
                    } catch (t: Throwable) {
                        sdkInstance.logger.log(
                            1,
                            t,
                            message = { "notifyObservers() exception: " }
                        )
                    }
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(
                1,
                t,
                message = { "notifyObservers() exception: " }
            )
        }
    }
}
