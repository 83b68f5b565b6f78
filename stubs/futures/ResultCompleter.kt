package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Stands in for a bundled library's future completer under its renamed name, handed on to
 * androidx.concurrent's completer: [complete] sets the future's value, [fail] its failure.
 */
class ResultCompleter(private val completer: CallbackToFutureAdapter.Completer<Any?>) {

    /** Completes the future with [value]. */
    fun complete(value: Any?) {
        completer.set(value)
    }

    /** Fails the future with [error]. */
    fun fail(error: Throwable) {
        completer.setException(error)
    }
}
