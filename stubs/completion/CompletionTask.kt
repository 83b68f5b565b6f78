package completion

import futures.ResultCompleter
import results.PendingResult

/**
 * Stands in for a bundled library's completion runnable under its renamed name: it completes
 * [completer] with [result]'s value. [kind] is the caller's variant tag.
 */
class CompletionTask(private val result: PendingResult, private val kind: Int, private val completer: ResultCompleter) : Runnable {

    override fun run() {
        completer.complete(result.value)
    }
}
