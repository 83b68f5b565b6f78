package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Plain stand-in under a renamed name for a holder of one Compose state value, of which the
 * offline sync's last case stores a new value and reads it back; nothing shows more of it.
 */
class StateHolder {
    /** The held value, as snapshot state. */
    val state: MutableState<Any?> = mutableStateOf(null)

    /** Makes [value] the held value. */
    fun updateValue(value: Any?) {
        state.value = value
    }
}
