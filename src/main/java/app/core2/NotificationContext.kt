package app.core2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.ui.geometry.Offset
import app.ui.touch.DragHandlerScope
import kotlinx.coroutines.coroutineScope

/**
 * State of an element that the user zooms, pans and rotates with two fingers. [handler] applies
 * one change (zoom factor, pan, rotation in degrees, centroid of the pointers); changes only reach
 * it inside [drag], so a gesture and a programmatic change never run at the same time.
 */
class NotificationContext(val handler: (Float, Offset, Float, Offset) -> Unit) {
    private val mutex = MutatorMutex()
    private val scope = DragHandlerScope(this)

    /**
     * Runs [block] with exclusive access to the element: a running block of lower or equal
     * priority is cancelled first, as a new gesture takes over an animation.
     */
    suspend fun drag(priority: MutatePriority, block: suspend DragHandlerScope.() -> Unit) {
        coroutineScope { mutex.mutateWith(scope, priority, block) }
    }
}
