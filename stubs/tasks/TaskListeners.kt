/*
 * Play services' task under the renamed name that a pending request's cleanup is told of, and a
 * stand-in for its completion listener under the renamed name: Play services' own listener takes
 * a non-null task, where the renamed one takes a nullable one.
 */
package tasks

typealias TaskResult = com.google.android.gms.tasks.Task<Any?>

/** Told when [task] is complete. */
interface TaskCompleteListener {
    fun onComplete(task: TaskResult?)
}
