package Z

import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/** Stands in for Compose foundation's drag gesture helpers under their obfuscated holder. */
object H_2 {
    /**
     * Follows the pointer with the packed id until it is lifted, handing each vertical change to the
     * drag callback ([verticalDrag]); false when the drag was cancelled. An extension of the pointer
     * scope, as only those may suspend in it.
     */
    val h: suspend AwaitPointerEventScope.(Long, (PointerInputChange) -> Unit) -> Boolean =
        { pointerId, onDrag -> verticalDrag(PointerId(pointerId), onDrag) }
}
