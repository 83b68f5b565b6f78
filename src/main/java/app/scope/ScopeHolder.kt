/*
 * Exposes as its coroutine scope the context held in value, following nested holders recursively
 * until one holds a context itself.
 */
package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope that holds its context in [value]: either the context itself or another
 * holder whose value is, as the call wrappers that take a holder read it.
 */
class ScopeHolder(val value: Any) : CoroutineScope {
    /**
     * A value that is neither a holder nor a context throws ClassCastException on every read.
     */
    override val coroutineContext: CoroutineContext
        get() = (value as? ScopeHolder)?.coroutineContext ?: value as CoroutineContext
}
