/*
 * Keeps results in a plain mutable list that callers read directly.
 */
package event

/** An [EventBus] that records every result sent to it, in order. */
class EventRecord : EventBus {
    val sent: MutableList<Any> = mutableListOf()

    fun send(result: Any) {
        sent.add(result)
    }
}
