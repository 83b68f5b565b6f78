package tasks

import com.google.android.gms.tasks.Task

/*
 * Play services' Task under the shrunk name that the task-awaiting and queueing code uses, with
 * the member it reads under its renamed name.
 */

/** A Play services task of any result. */
typealias PendingTask = Task<Any?>

/** Whether the task was cancelled ([Task.isCanceled]). */
val Task<*>.canceled: Boolean get() = isCanceled
