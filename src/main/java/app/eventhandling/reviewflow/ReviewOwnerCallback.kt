/*
 * Wraps a lifecycle owner as a review-machine handler that always returns the incoming state,
 * calling owner.onClose() first only when kind is 1; other kinds do nothing else.
 */
package app.eventhandling.reviewflow

import app.eventhandling.LifecycleOwner

/**
 * Two handlers of the review state machine, by [kind]: 0 takes any event that the table does not
 * cover and keeps the state; 1 takes a close on a closed review and tells [owner] to close.
 */
class ReviewOwnerCallback(private val owner: LifecycleOwner, private val kind: Int) : (Any, Any) -> Any {
    override fun invoke(state: Any, event: Any): Any {
        if (kind == 1) owner.onClose()
        return state
    }
}
