package reorder

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Stands in for the reorderable drag handle's draggable modifier under the renamed name it builds,
 * as the factory of a composed modifier: while [enabled], a drag on the element calls
 * [onDragStarted] with where it began, [onDrag] with each move, and [onDragStopped] when it ends
 * or is cancelled. [state] keys the gesture, so a new list state starts a new one.
 */
@Suppress("UNCHECKED_CAST")
class DragModifierFactory(
    private val state: ReorderState,
    private val onDragStopped: Any?,
    private val enabled: Boolean,
    private val onDragStarted: Any?,
    private val onDrag: Any?,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        if (!enabled) return modifier
        val started = onDragStarted as (Offset) -> Unit
        val stopped = onDragStopped as () -> Any?
        val dragged = onDrag as (PointerInputChange, Offset) -> Unit
        return modifier.pointerInput(state, started, stopped, dragged) {
            detectDragGestures(
                onDragStart = { started(it) },
                onDragEnd = { stopped() },
                onDragCancel = { stopped() },
                onDrag = { change, amount -> dragged(change, amount) },
            )
        }
    }
}
