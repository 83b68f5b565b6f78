package lambdas

import reorder.ReorderItem
import reorder.ReorderState

/**
 * Stands in for the reorderable drag handle's small lambdas under the renamed name it builds; the
 * two captured values [first] and [second] mean what [kind] says. Case 8 (item key, list state)
 * tells whether that item is the one being dragged; case 7 (item, stop callback) ends the item's
 * drag in its list state and then calls the callback.
 */
@Suppress("UNCHECKED_CAST")
class CapturedLambda(private val first: Any?, private val kind: Int, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> (second as ReorderState).draggingKey.value == first
        else -> {
            (first as ReorderItem).state.onDragStop()
            (second as () -> Any?).invoke()
        }
    }
}
