package app.call.ui2

import androidx.compose.runtime.MutableState

/** Stands in for a compiled state check under its obfuscated holder: [b] tells whether [state] holds true. */
object O2_2 {
    @JvmStatic
    fun b(state: MutableState<*>): Boolean = state.value == true
}
