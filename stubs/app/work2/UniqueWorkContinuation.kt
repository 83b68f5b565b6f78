package app.work2

import androidx.work.ExistingWorkPolicy
import androidx.work.Operation
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl

/**
 * Stands in for WorkManager's work continuation under the name [app.worker.WorkHelper] builds it
 * by: the requests [work] enqueued as the unique work [name] of [manager]. [policy] is the position
 * of the existing-work policy in [ExistingWorkPolicy] plus one, as the callers pass it.
 */
class UniqueWorkContinuation(
    private val manager: WorkHelperImpl,
    private val name: String,
    private val policy: Int,
    private val work: List<WorkRequest>,
) {
    /** Hands the requests to the library's continuation, which enqueues them on its own executor. */
    fun enqueue(): Operation =
        WorkContinuationImpl(manager.workManager, name, ExistingWorkPolicy.entries[policy - 1], work).enqueue()
}
