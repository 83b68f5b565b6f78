package lambdas

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import app.ui.touch.MessageTask
import kotlin.jvm.internal.Ref

/**
 * Stands in for a merged lambda class of the bundled zoomable-image library under its renamed name.
 * Its one use (kind 13) is the drag step of the one-finger zoom (double tap, then drag): each
 * vertical move of the second press marks the gesture [dragged] and sends [callback] a zoom step
 * around the second press, zooming in on a drag down and out on a drag up.
 */
class GroupedLambda(
    private val dragged: Ref.BooleanRef,
    private val callback: (Any) -> Any,
    private val secondDown: PointerInputChange,
    private val kind: Int,
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        dragged.element = true
        // 0.4% of zoom per pixel dragged.
        val zoomDelta = 1f + change.positionChange().y * 0.004f
        callback(MessageTask(zoomDelta, secondDown.position.packedValue))
        change.consume()
    }
}
