package executor

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The bundled kotlinx.coroutines state flow's update under its obfuscated name: with no expected
 * value it sets [newValue] (what setting the value does), otherwise it compares and sets.
 */
internal fun MutableStateFlow<Any?>.m(expected: Any?, newValue: Any?): Boolean {
    if (expected == null) {
        value = newValue
        return true
    }
    return compareAndSet(expected, newValue)
}
