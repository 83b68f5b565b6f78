/*
 * Turns a WorkSpecRecord into a one-time WorkManager request, applying only the parts that were
 * set.
 */
package records

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest

/**
 * Builds a one-time work request for [workerClass] from the parts set on [workSpec].
 */
class WorkRequestBuilder(private val workerClass: Class<out ListenableWorker>) {
    /** The request's parts. */
    val workSpec = WorkSpecRecord()

    /** The one-time request with the constraints and input set on [workSpec]. */
    fun build(): OneTimeWorkRequest {
        val builder = OneTimeWorkRequest.Builder(workerClass)
        // Constraints are kept in the app's own type and converted only at build time.
        workSpec.constraints?.let { builder.setConstraints(it.toConstraints()) }
        workSpec.input?.let { builder.setInputData(it) }
        return builder.build()
    }
}
