package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app's shared scopes run on.
 */
object DispatcherHolder {
    /** For blocking background work: disk and network. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
