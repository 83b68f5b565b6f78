package util

import kotlin.coroutines.CoroutineContext

/**
 * Joins coroutine contexts.
 */
object ContextCombiner {
    /** [first] with the elements of [second] added, [second]'s winning where both have one. */
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
