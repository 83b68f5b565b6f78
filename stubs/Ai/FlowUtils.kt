package Ai

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands in for the bundled kotlinx.coroutines state-flow factory under an obfuscated name; it
 * hands on to [MutableStateFlow].
 */
object FlowUtils {
    /** A new state flow holding [value]. */
    @JvmStatic
    fun mutableStateFlow(value: Any?): CallStateFlow = MutableStateFlow(value)
}
