/*
 * Wraps a MutableStateFlow so callers can replace its value either unconditionally or only while
 * it still holds an expected value.
 */
package flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow whose value is replaced by compare-and-set.
 */
class StateValueFlow(initial: Any?) {
    private val state = MutableStateFlow(initial)

    /** The current value. */
    val value: Any?
        get() = state.value

    /**
     * Sets [newState] if the current value is [expectedState]; a null [expectedState] sets it
     * whatever the current value. Returns whether the value was set.
     */
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        if (expectedState == null) {
            state.value = newState
            return true
        }
        // Compares by equals; on a mismatch the value stays and false is returned.
        return state.compareAndSet(expectedState, newState)
    }
}
