/*
 * Keeps a list of error listeners that register, unregister and are each called once per
 * dispatched error.
 */
package callbacks

/**
 * The error callbacks that a screen's effects register on its view model while the screen shows;
 * [dispatch] hands an error to each of them.
 */
open class ErrorCallbacks {
    private val callbacks = mutableListOf<(Exception) -> Unit>()

    fun register(callback: (Exception) -> Unit) {
        callbacks += callback
    }

    fun unregister(callback: (Exception) -> Unit) {
        callbacks -= callback
    }

    fun dispatch(error: Exception) {
        // Iterates over a copy, so a listener that unregisters during dispatch does not cause a
        // concurrent modification error.
        callbacks.toList().forEach { it(error) }
    }
}
