// Stands in for a bundled merged suspend lambda (a three-value combine transform) under its obfuscated name.
package ig

import kotlin.coroutines.Continuation

/**
 * Stands in for a bundled merged suspend lambda under its obfuscated name, built as (arity,
 * completion, [kind]): a combine step of the video client's upkeep. Kind 1 makes a triple of
 * the three latest values, in the flows' order.
 */
class e_2(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        1 -> Triple(first, second, third)
        else -> throw UnsupportedOperationException("suspend lambda kind $kind")
    }
}
