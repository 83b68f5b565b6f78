/*
 * Single-method callback that runs with the cause of a job's end.
 */
package jobs

/** Told when a job it watches ends; [cause] is null when the job completed normally. */
fun interface JobHandle {
    fun handleFailure(cause: Throwable?)
}
