/*
 * Defines the callback for state changes and the log line the registry writes when it notifies its
 * observers.
 */
package actionstate

/** Told of each action, app-state or user-state change that the registry hands on. */
fun interface ActionStateObserver {
    fun onStateChanged(data: ActionStateData)
}

/** The log line of the registry's hand-on of [data] to its observers. */
class ObserverDataMessage(
    private val registry: ObserverRegistry,
    private val kind: Int,
    private val data: ActionStateData,
) : () -> String {
    /**
     * Being a function, the text is built only when something invokes it.
     */
    override fun invoke(): String = "Core_ActionNotifier notifyObservers() : Data: $data"
}
