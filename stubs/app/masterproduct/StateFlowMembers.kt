package app.masterproduct

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The bundled kotlinx.coroutines state flow's internal update under its obfuscated name: with a
 * null [expectedState] it sets [newState] unconditionally (as `value =` does), otherwise it is a
 * compare-and-set.
 */
fun MutableStateFlow<Any?>.updateState(expectedState: Any?, newState: Any?): Boolean =
    if (expectedState == null) {
        value = newState
        true
    } else {
        compareAndSet(expectedState, newState)
    }
