/*
 * Gives enqueued calls one dispatcher for their callbacks, set once when the class loads.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where the callbacks of enqueued calls run: the main thread, as UI callers expect. */
object ErrorContent {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
