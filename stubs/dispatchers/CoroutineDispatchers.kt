package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' dispatchers under the holder name that bundled callers use. */
object CoroutineDispatchers {
    /** The dispatcher of blocking IO work. */
    val io: CoroutineDispatcher get() = Dispatchers.IO
}
