package reorder

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stands in for the reorderable drag handle's drag-start lambda under the renamed name it builds:
 * on the composition's [scope] it starts dragging [item], grabbed at the centre of the handle
 * (whose place in the root and size [position] and [size] hold), then tells [onDragStarted] where
 * the drag began.
 */
class DragStartCallback(
    private val scope: CoroutineScope,
    private val onDragStarted: (Any?) -> Any?,
    private val item: ReorderItem,
    private val position: MutableState<Any?>,
    private val size: MutableState<Any?>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        scope.launch {
            val handleSize = size.value as IntSize
            val centre = Offset(handleSize.width / 2f, handleSize.height / 2f)
            item.state.onDragStart(item.key, (position.value as Offset) + centre)
        }
        onDragStarted(offset)
    }
}
