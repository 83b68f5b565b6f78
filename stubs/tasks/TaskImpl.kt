// Stands in for Play services' task implementation under the name and member names its decompiled callers use.
package tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

/**
 * A task that [complete] or [setResult] finishes with a result, [setException] fails and [cancel]
 * cancels; [task] is the real Play services task, which every member reads and hands on to.
 */
class TaskImpl {
    private val cancellation = CancellationTokenSource()
    private val source = TaskCompletionSource<Any?>(cancellation.token)

    /** The Play services task this stands for. */
    val task: Task<Any?>
        get() = source.task

    /** Whether the task has finished, by result, failure or cancellation. */
    val isComplete: Boolean
        get() = task.isComplete

    /** Whether the task finished with a result. */
    val isSuccessful: Boolean
        get() = task.isSuccessful

    /** Whether the task was cancelled. */
    val canceled: Boolean
        get() = task.isCanceled

    /** The task's result; throws as Play services' getResult does when it has none. */
    val result: Any?
        get() = task.result

    /** The exception the task failed with, or null. */
    val exception: Exception?
        get() = task.exception

    /** Completes the task with [result]. */
    fun complete(result: Any?) {
        source.setResult(result)
    }

    /** Completes the task with [result], as [complete] does. */
    fun setResult(result: Any?) {
        source.setResult(result)
    }

    /** Fails the task with [exception]. */
    fun setException(exception: Exception) {
        source.setException(exception)
    }

    /** Cancels the task if it has not finished yet. */
    fun cancel() {
        cancellation.cancel()
    }

    /** Runs [listener] on [executor] with the result once the task succeeds. */
    fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<Any?>): TaskImpl {
        task.addOnSuccessListener(executor, listener)
        return this
    }

    /** Runs [listener] on [executor] with the exception once the task fails. */
    fun addOnFailureListener(executor: Executor, listener: OnFailureListener): TaskImpl {
        task.addOnFailureListener(executor, listener)
        return this
    }

    /** Runs [listener] on [executor] once the task is cancelled. */
    fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): TaskImpl {
        task.addOnCanceledListener(executor, listener)
        return this
    }

    /**
     * A task finished, on [executor], with what [continuation] makes of this one once it has
     * finished; an exception thrown by the continuation fails it.
     */
    fun continueWith(executor: Executor, continuation: Continuation): TaskImpl {
        val next = TaskImpl()
        task.addOnCompleteListener(executor) {
            try {
                next.setResult(continuation.then(this))
            } catch (e: Exception) {
                next.setException(e)
            }
        }
        return next
    }

    /** A step run on a finished task, giving the next step's value. */
    interface Continuation {
        fun then(task: TaskImpl): Any?
    }
}
