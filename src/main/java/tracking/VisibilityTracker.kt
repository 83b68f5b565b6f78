/*
 * Forwards each tile's visibility change, keyed by session id, to the call's state, so the call
 * itself holds every participant's visibility.
 */
package tracking

import app.call.member.CallState
import visibility.Visibility

/**
 * Tells a call which participants are on screen, as their tiles enter and leave the composition.
 */
object VisibilityTracker {
    /** Records [visibility] for participant [sessionId] of [call]. */
    fun update(sessionId: String, call: CallState, visibility: Visibility) {
        call.setVisibility(sessionId, visibility)
    }
}
