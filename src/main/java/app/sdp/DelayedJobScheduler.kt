/*
 * Runs work after a delay from DelayConfig, first cancelling any job still pending from an earlier
 * schedule call.
 */
package app.sdp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DelayedJobScheduler {
    private var job: Job? = null

    fun schedule(scope: CoroutineScope, config: DelayConfig, work: () -> Unit) {
        job?.cancel()
        val delayMs = config.delayProvider().toLong()
        // A zero or negative delay runs work at once on the caller's thread and launches no job.
        if (delayMs <= 0L) {
            work()
        } else {
            job = scope.launch(Dispatchers.Default) { DelayedInvoke(delayMs, work).invoke() }
        }
    }

}
