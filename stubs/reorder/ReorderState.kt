package reorder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

/**
 * Stands in for the reorderable list's state under the renamed name the decompiled drag handle
 * reads: which item is being dragged, from where, and how far it has moved.
 */
class ReorderState {
    /** The key of the item being dragged; null while no drag runs. */
    val draggingKey: MutableState<Any?> = mutableStateOf(null)

    /** Whether any item is being dragged. */
    val draggingState: State<Boolean> = derivedStateOf { draggingKey.value != null }

    /** Where, in the root, the dragged item's handle was grabbed. */
    val dragStart: MutableState<Offset> = mutableStateOf(Offset.Zero)

    /** How far the dragged item has moved since its drag started. */
    val dragOffset: MutableState<Offset> = mutableStateOf(Offset.Zero)

    /** Starts dragging the item of [key], grabbed at [start] in the root. */
    fun onDragStart(key: Any?, start: Offset) {
        draggingKey.value = key
        dragStart.value = start
        dragOffset.value = Offset.Zero
    }

    /** Moves the dragged item on by [delta]. */
    fun onDrag(delta: Offset) {
        dragOffset.value = dragOffset.value + delta
    }

    /** Ends the drag; no item is dragged after it. */
    fun onDragStop() {
        draggingKey.value = null
        dragOffset.value = Offset.Zero
    }
}
