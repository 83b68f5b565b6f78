package selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import geometry.PointBox
import input.FieldValue
import textinput.TextFieldState

/**
 * Stands in for Compose's text-field selection manager under its renamed name, as the merged
 * dispatch lambda (app.core.lambdas.DispatchLambda, kind 16) places the magnifier from it: the
 * field, its value, the handle being dragged and where the drag is.
 */
class FieldSelectionManager(
    var fieldState: TextFieldState?,
    private var value: FieldValue,
    val offsetMapping: OffsetMap = OffsetMap(),
) {
    val draggingHandle: MutableState<Any?> = mutableStateOf(null)
    var dragAt: PointBox? = null

    fun fieldValue(): FieldValue = value

    fun dragPosition(): PointBox? = dragAt

    /** Maps offsets of the original text to the shown one; identity unless a transform says more. */
    open class OffsetMap {
        open fun toTransformed(offset: Int): Int = offset
    }
}
