/*
 * Has a single method, so a host can pass a lambda to receive close calls.
 */
package app.eventhandling

/** What hosts a scan or a review: told when a closed scanner is asked to close again. */
fun interface LifecycleOwner {
    fun onClose()
}
