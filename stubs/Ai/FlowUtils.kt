package Ai

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

/**
 * Stands in for the bundled kotlinx.coroutines state-flow factory under an obfuscated name; it
 * hands on to [MutableStateFlow].
 */
object FlowUtils {
    /** A new state flow holding [value]. */
    @JvmStatic
    fun mutableStateFlow(value: Any?): CallStateFlow = MutableStateFlow(value)

    /** Collects [flow] to its end, dropping the values; suspends the caller meanwhile. */
    @JvmStatic
    suspend fun collect(flow: Flow<*>) {
        flow.collect()
    }
}
