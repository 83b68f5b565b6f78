package Ae

import kotlin.coroutines.Continuation

/**
 * Stands in for a bundled merged suspend lambda under its obfuscated name, built as (arity,
 * completion, [kind]): a combine step of the video client's upkeep. Kind 4 pairs the two latest
 * values, the first flow's first.
 */
class F_2(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?, Any?) -> Pair<Any?, Any?> {

    override suspend fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = when (kind) {
        4 -> first to second
        else -> throw UnsupportedOperationException("suspend lambda kind $kind")
    }
}
