/*
 * Keeps in one object what a two-finger transform needs: the mutex that orders changes, the scope
 * that blocks run in, and a Compose state that readers observe to know a change is under way.
 */
package app.core2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.mutableStateOf
import app.ui.touch.DragHandlerScope
import app.ui.touch.runWithLoadingFlag

/**
 * State of an element that the user zooms, pans and rotates with two fingers. [handler] applies
 * one change (zoom factor, pan, rotation in degrees, centroid of the pointers); changes only reach
 * it inside [drag], so a gesture and a programmatic change never run at the same time.
 */
class NotificationContext(val handler: (Float, Offset, Float, Offset) -> Unit) {
    /**
     * There is one mutex per element, so a gesture and an animation on the same element exclude
     * each other, while separate elements do not.
     */
    val mutex = MutatorMutex()
    /**
     * The scope is built from this state once and reused for every block.
     */
    val scope = DragHandlerScope(this)

    /** Whether a gesture or a programmatic change holds the element now (set while [drag] runs). */
    val inProgress = mutableStateOf(false)

    /**
     * Runs [block] with exclusive access to the element: a running block of lower or equal
     * priority is cancelled first, as a new gesture takes over an animation.
     */
    suspend fun drag(priority: MutatePriority, block: suspend DragHandlerScope.() -> Unit) {
        runWithLoadingFlag(this, priority, block)
    }
}
