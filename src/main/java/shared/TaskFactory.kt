package shared

import tasks.BasicTask
import values.PendingResult

/**
 * Makes tasks that are already finished.
 */
object TaskFactory {
    /** A task that has completed successfully with [result]. */
    fun forResult(result: PendingResult): BasicTask = BasicTask(true, false, null, result)
}
