// Stands in for Play services' task implementation under the name and member names its decompiled callers use.
package tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** A task that [complete] finishes with a result; [task] is the real Play services task. */
class TaskImpl {
    private val source = TaskCompletionSource<Any?>()

    /** The Play services task this stands for. */
    val task: Task<Any?>
        get() = source.task

    /** Completes the task with [result]. */
    fun complete(result: Any?) {
        source.setResult(result)
    }

    /** A step run on a finished task, giving the next step's value. */
    interface Continuation {
        fun then(task: TaskImpl): Any?
    }
}
