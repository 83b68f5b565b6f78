package Ae

import Ef.C_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/**
 * Stands in for a bundled merged suspend lambda under its obfuscated name, built as (arity,
 * completion, [kind]): the transformLatest step of the video client's upkeep. Kind 11 hands on
 * every ringing state of the client's ringing call, and nothing while there is no such call;
 * kind 10 the same, with null while there is no such call.
 */
class D_2(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            10 -> (value as C_2?)?.let { collector.emitAll(it.n.ringing) } ?: collector.emit(null)
            11 -> (value as C_2?)?.let { collector.emitAll(it.n.ringing) }
            else -> throw UnsupportedOperationException("suspend lambda kind $kind")
        }
    }
}
