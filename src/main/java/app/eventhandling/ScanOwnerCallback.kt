/*
 * Handles a state-machine event by returning the state it was given unchanged; only when kind is 1
 * does it first call owner.onClose().
 */
package app.eventhandling

/**
 * Two handlers of the scan state machine, by [kind]: 0 takes any event that the table does not
 * cover and keeps the state; 1 takes a close on a closed scanner and tells [owner] to close.
 */
class ScanOwnerCallback(private val owner: LifecycleOwner, private val kind: Int) : (Any, Any) -> Any {
    override fun invoke(state: Any, event: Any): Any {
        if (kind == 1) owner.onClose()
        return state
    }
}
