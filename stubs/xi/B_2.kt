package xi

import kotlinx.coroutines.CoroutineScope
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
}
