package xi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext

/**
 * Stands in for bundled kotlinx.coroutines scope helpers under their obfuscated names.
 */
object B_2 {
    /** [scope] with [context] added to its context. */
    @JvmStatic
    fun D(scope: CoroutineScope, context: CoroutineContext): CoroutineScope = scope + context

    /** Suspends for [timeMillis], as delay does. */
    @JvmStatic
    suspend fun n(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /**
     * Launches [block] in [scope], with [context] and [start] left at launch's defaults when null
     * (the last argument marks the defaulted ones).
     */
    @JvmStatic
    fun B(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: SuspendBlock, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block.run() }

    /** Runs [block] and blocks the calling thread until it is done, as runBlocking does. */
    @JvmStatic
    fun <T> H(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)
}
