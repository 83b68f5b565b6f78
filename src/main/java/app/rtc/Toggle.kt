/*
 * Holds one boolean in a state flow: writers call setState, and every collector of state gets the
 * latest value, with an equal value written again not emitted again.
 */
package app.rtc

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * An on/off state that the call's audio pieces switch from coroutines: the resume lambdas set it
 * true at once or false after a delay, and observers read [state].
 */
class Toggle(initial: Boolean = false) {
    private val _state = MutableStateFlow(initial)

    /** The current value, as a flow for observers. */
    val state: StateFlow<Boolean> = _state

    /** Sets the value that [state] gives. */
    fun setState(value: Boolean) {
        _state.value = value
    }
}
