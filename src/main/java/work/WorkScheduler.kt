package work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager

/**
 * Enqueues work with [workManager], taking the existing-work policy as its position in
 * [ExistingWorkPolicy] plus one.
 */
class WorkScheduler(private val workManager: WorkManager) {
    /** Enqueues [request] as the unique work [name], handling work already under that name by [policy]. */
    fun enqueueUniqueWork(name: String, policy: Int, request: OneTimeWorkRequest): Operation =
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.entries[policy - 1], request)
}
