package app.dispatch

import app.input.SelectionAdjustment
import androidx.compose.ui.geometry.Offset
import app.input.InputState

/** Stands in for the bundled Compose foundation's text-field selection manager under its renamed name. */
interface MultiTypeHolder {
    /** The state of the field whose selection this manages. */
    val state: Any?

    /** Moves the selection of [value] to [position], adjusted by [adjustment]. */
    fun applySelection(value: InputState.Value, position: Offset, isStartHandle: Boolean, adjustment: SelectionAdjustment)
}
