package workutil

import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl

/**
 * WorkManager's cancel-by-id step under this renamed name, on the served WorkManager: marks the work
 * and every work depending on it cancelled (unless already finished), stops it if it runs and
 * takes it off the schedulers. It runs in the caller's transaction.
 */
object CancelHelper {
    fun cancelById(workManager: WorkManagerImpl, id: String) {
        val database = workManager.workDatabase
        val specs = database.workSpecDao()
        val dependencies = database.dependencyDao()
        val pending = ArrayDeque(listOf(id))
        while (pending.isNotEmpty()) {
            val current = pending.removeLast()
            val state = specs.getState(current)
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                specs.setCancelledState(current)
            }
            pending.addAll(dependencies.getDependentWorkIds(current))
        }
        workManager.processor.stopAndCancelWork(id, WorkInfo.STOP_REASON_CANCELLED_BY_APP)
        for (scheduler in workManager.schedulers) scheduler.cancel(id)
    }
}
