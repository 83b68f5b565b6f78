// Plain stand-in for a bundled library's callback helper under a renamed name.
package media

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.CallResult

/** Plain stand-in for a bundled library's helper that hands a call's result to its callback. */
object MediaCapabilityChecker {
    /**
     * The [callback] as one that runs on [dispatcher] when there is one, else where the result
     * arrives.
     */
    @JvmStatic
    fun callbackOn(callback: (CallResult) -> Unit, dispatcher: CoroutineDispatcher?): (CallResult) -> Unit =
        if (dispatcher == null) callback else { result -> CoroutineScope(dispatcher).launch { callback(result) } }
}
