package futures

/** androidx.concurrent's future completer, under the name CompositeDelegate's kind 8 uses. */
typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
