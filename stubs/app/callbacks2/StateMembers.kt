package app.callbacks2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState

/*
 * Stands in for the bundled Compose runtime's primitive states' setters under the name the
 * decompiled callbacks call (set), on the served runtime's states.
 */

/** Sets this state to [value]. */
fun MutableFloatState.set(value: Float) {
    floatValue = value
}

/** Sets this state to [value]. */
fun MutableIntState.set(value: Int) {
    intValue = value
}

/** Sets this state to [value]. */
fun MutableLongState.set(value: Long) {
    longValue = value
}
