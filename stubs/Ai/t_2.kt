package Ai

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

/**
 * Stands in for the bundled kotlinx.coroutines state-flow factory under its obfuscated name; it
 * hands on to [MutableStateFlow].
 */
object t_2 {
    /** The marker a state-flow slot holds while a collector has it and no value is pending. */
    @JvmField
    val c: Any = Any()

    /** A new state flow holding [value]. */
    @JvmStatic
    fun c(value: Any?): z0_2 = MutableStateFlow(value)

    /** The first value of [flow]; suspends until it comes. */
    @JvmStatic
    suspend fun q(flow: Flow<Any?>): Any? = flow.first()

    /** Collects [flow] into [collector] until the flow ends; suspends the caller meanwhile. */
    @JvmStatic
    suspend fun <T> j(flow: Flow<T>, collector: FlowCollector<T>) {
        flow.collect(collector)
    }

    /**
     * Folds [flow] from [initial] with [operation] (the flow fold operator): each value is combined
     * with the running result, and the last result is returned once the flow ends.
     */
    @JvmStatic
    suspend fun d(flow: Flow<Any?>, initial: Any?, operation: suspend (Any?, Any?) -> Any?): Any? {
        var accumulator = initial
        flow.collect { accumulator = operation(accumulator, it) }
        return accumulator
    }

    /**
     * [flow] through [transform] (the flow transformLatest operator): each new value cancels the
     * transform still running for the one before.
     */
    @JvmStatic
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun z(flow: Flow<Any?>, transform: suspend FlowCollector<Any?>.(Any?) -> Unit): Flow<Any?> =
        flow.transformLatest(transform)
}
