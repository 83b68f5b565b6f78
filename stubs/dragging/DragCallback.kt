package dragging

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import reorder.ReorderItem

/**
 * Stands in for the reorderable drag handle's drag lambda under the renamed name it builds: each
 * move of the pointer is taken by the handle and moves [item] on in its list state. [kind] is the
 * merged lambda's case; the handle builds case 2 only.
 */
class DragCallback(private val kind: Int, private val item: ReorderItem) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        item.state.onDrag(dragAmount)
    }
}
