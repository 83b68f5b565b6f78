package selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import geometry.PointBox
import input.FieldValue
import textinput.TextFieldState
import ui.textfield.HandleState

/**
 * Stands in for Compose's text-field selection manager under its renamed name, as the merged
 * dispatch lambda (app.core.lambdas.DispatchLambda, kind 16) places the magnifier from it: the
 * field, its value, the handle being dragged and where the drag is. The selection handler of
 * app.ui.touch.SelectionModifierLambda enters selection mode on it, or hides its toolbar and
 * handles.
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

    /** Which handles the field shows now. */
    var shownHandles: HandleState = HandleState.None
        private set

    /** Whether the floating toolbar (copy, paste, select all) shows now. */
    var toolbarShown: Boolean = false
        private set

    /** Shows the selection handles, and the toolbar when [showFloatingToolbar] is true. */
    fun enterSelectionMode(showFloatingToolbar: Boolean) {
        // Compose's own enterSelectionMode first asks for focus when the field lacks it and shows
        // or hides the platform text toolbar; this stub only records both states.
        setShowFloatingToolbar(showFloatingToolbar)
        setHandleState(HandleState.Selection)
    }

    /** Shows or hides the floating toolbar. */
    fun setShowFloatingToolbar(show: Boolean) {
        toolbarShown = show
    }

    /** Sets which handles the field shows. */
    fun setHandleState(state: HandleState) {
        shownHandles = state
    }

    /** Maps offsets of the original text to the shown one; identity unless a transform says more. */
    open class OffsetMap {
        open fun toTransformed(offset: Int): Int = offset
    }
}
