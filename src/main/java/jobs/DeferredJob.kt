package jobs

import kotlinx.coroutines.Deferred

/**
 * A coroutine's deferred result, of any type, as it is turned into a listenable future.
 */
typealias DeferredJob = Deferred<*>
