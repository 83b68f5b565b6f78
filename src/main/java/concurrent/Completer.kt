package concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * The completer that [CallbackToFutureAdapter.getFuture] hands to a resolver: setting it settles
 * the returned future.
 */
typealias Completer = CallbackToFutureAdapter.Completer<Any?>
