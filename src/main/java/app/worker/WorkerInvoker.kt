/*
 * A callable wrapper around a Worker: variant 0 always throws the expedited-work
 * IllegalStateException, and any other variant returns worker.c().
 */
package app.worker

import androidx.work.Worker

class WorkerInvoker(
    val worker: Worker,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> throw IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`")
            else -> worker.c()
        }
    }
}
