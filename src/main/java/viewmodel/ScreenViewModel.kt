/*
 * Nests observable on/off state under a ViewModel, so it outlives recompositions. Reads of on
 * trigger a redraw when setChecked changes it.
 */
package viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/** A screen's view model; its [session] keeps the screen's on/off switch across recompositions. */
class ScreenViewModel : ViewModel() {

    /** The screen's session state. */
    val session = ScreenSession()
}

/** What a screen keeps while it is shown: its [toggle]. */
class ScreenSession {

    /** The screen's on/off switch. */
    val toggle = ToggleState()
}

/** An on/off switch as observable state, so the composables that read [on] redraw on a change. */
class ToggleState {

    /** Whether the switch is on. */
    var on by mutableStateOf(false)
        /**
         * The setter is private, so setChecked is the only way to change the switch.
         */
        private set

    /** Turns the switch on or off. */
    fun setChecked(checked: Boolean) {
        on = checked
    }
}
