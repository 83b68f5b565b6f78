package positions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

/**
 * Stands in for the drag handle's placement lambda under the renamed name it builds: each time
 * the handle is placed it writes where it sits in the root to [position] and its size to [size].
 */
class PositionTracker(private val position: MutableState<Any?>, private val size: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        val placed = coordinates as LayoutCoordinates
        position.value = placed.positionInRoot()
        size.value = placed.size
        return Unit
    }
}
