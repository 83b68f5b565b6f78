package J1

/** AndroidX's CallbackToFutureAdapter.Completer under its obfuscated name. */
typealias i_2 = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
