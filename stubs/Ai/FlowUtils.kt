package Ai

import continuations.ResumeHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/**
 * Stands in for the bundled kotlinx.coroutines flow functions under an obfuscated name (the state
 * flow factory, collect, emitAll, transformLatest and collectLatest); each hands on to the
 * library's.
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

    /** Hands each value of [flow] to [collector], in order; suspends the caller until the flow ends. */
    @JvmStatic
    suspend fun <T> collectAll(flow: Flow<T>, collector: FlowCollector<T>) {
        flow.collect(collector)
    }

    /**
     * The flow operator transformLatest: [transform] runs for each value of [flow] and may emit
     * any number of values; a new value cancels the transform still running for the previous one.
     * The same operator as [t_2.z], under this holder's name.
     */
    @JvmStatic
    fun transformFlow(flow: Flow<Any?>, transform: suspend FlowCollector<Any?>.(Any?) -> Unit): Flow<Any?> =
        t_2.z(flow, transform)

    /**
     * The terminal operator collectLatest: runs [action] for each value of [flow], cancelling the
     * action still running for the previous one; suspends the caller until the flow ends.
     * [action] is a suspend lambda in its compiled form (the value, then the continuation), and
     * gets the continuation under the shrunk name that the decompiled lambdas cast it to.
     */
    @JvmStatic
    suspend fun <T> collectFlow(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) {
        flow.collectLatest { value ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                action.invoke(value, ResumeHandle.of(continuation))
            }
        }
    }

    /**
     * [flow] without repeats: a value equal to the one just emitted is dropped (the flow
     * operator distinctUntilChanged).
     */
    @JvmStatic
    fun adapt(flow: Flow<*>): Flow<*> = flow.distinctUntilChanged()

    /** Emits every value of [flow] into [collector] (the flow emitAll), until the flow ends. */
    @JvmStatic
    suspend fun emitAll(collector: FlowCollector<Any?>, flow: Flow<*>) {
        collector.emitAll(flow)
    }
}
