package w0

import androidx.compose.runtime.mutableFloatStateOf

/**
 * Stands in for Compose's float state under its obfuscated name: [i] reads the value and [j]
 * writes it, as the callers use it.
 */
class Y_2(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    fun i(): Float = state.floatValue

    fun j(value: Float) {
        state.floatValue = value
    }
}
