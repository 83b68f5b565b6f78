package tasks

import com.google.android.gms.tasks.Task

/**
 * Stands in for Play services' success continuation under its renamed name: turns a task's
 * successful result into the task that follows.
 */
interface SuccessStep {
    /** The task that follows on from the successful result [ticket]. */
    fun toResult(ticket: Any?): Task<Any?>?
}
