package eventhandlers

import core.model.serializers.SdkInstance
import events.SdkEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Stands in for the analytics SDK's registry of SDK event dispatchers under its renamed name:
 * one dispatcher per app id.
 */
object EventHandlerRegistry {

    private val dispatchers = ConcurrentHashMap<String, EventDispatcher>()

    /** The dispatcher of [sdkInstance]'s app id, made on first use. */
    @JvmStatic
    fun getDispatcher(sdkInstance: SdkInstance): EventDispatcher =
        dispatchers.getOrPut(sdkInstance.initConfig.appId) { EventDispatcher(sdkInstance) }

    /** Hands each SDK event of [sdkInstance] to the [listeners] registered for it. */
    class EventDispatcher(val sdkInstance: SdkInstance) {

        /** Who hears the events; a listener is added to this set. */
        val listeners: MutableSet<(SdkEvent) -> Unit> = CopyOnWriteArraySet()

        /** Delivers [event] to every listener, in the order they were added. */
        fun dispatch(event: SdkEvent) {
            for (listener in listeners) {
                listener(event)
            }
        }
    }
}
