package concurrent

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Resolver passed to [CallbackToFutureAdapter.getFuture]: it keeps or links the completer so that
 * a later event settles the future, and returns a label for the future's toString.
 */
typealias CompleterResolver = CallbackToFutureAdapter.Resolver<Any?>
