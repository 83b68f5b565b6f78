/*
 * Keeps a list of observers, each a callback paired with the key it receives.
 */
package app.observe

/** Hands a value to every registered observer, each with its own key. */
class Broadcaster {
    val observers = mutableListOf<Observer>()

    /** One registration: [callback] gets each value together with [key]. */
    class Observer(val key: Any?, val callback: Callback)

    fun interface Callback {
        fun deliver(value: Any?, key: Any?)
    }
}
