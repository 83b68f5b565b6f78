// Stands in for Play services' task implementation under the name and member names its decompiled callers use.
@file:Suppress("UNCHECKED_CAST")

package tasks

import android.app.Activity
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor
import com.google.android.gms.tasks.Continuation as PlayContinuation

/**
 * A Play services task (so it goes wherever a [Modifier2] or a Task does) that [complete] or
 * [setResult] finishes with a result, [setException] fails and [cancel] cancels; every Task member
 * hands on to [task], the real Play services task behind it.
 */
class TaskImpl : Modifier2() {
    private val cancellation = CancellationTokenSource()
    private val source = TaskCompletionSource<Any?>(cancellation.token)

    /** The Play services task this stands for. */
    val task: Task<Any?>
        get() = source.task

    /** Whether the task was cancelled, under the name its decompiled callers read. */
    val canceled: Boolean
        get() = task.isCanceled

    override fun isComplete(): Boolean = task.isComplete

    override fun isSuccessful(): Boolean = task.isSuccessful

    override fun isCanceled(): Boolean = task.isCanceled

    override fun getResult(): Any? = task.result

    override fun <X : Throwable> getResult(exceptionType: Class<X>): Any? = task.getResult(exceptionType)

    override fun getException(): Exception? = task.exception

    override fun addOnSuccessListener(listener: OnSuccessListener<in Any>): Task<Any> {
        task.addOnSuccessListener(listener as OnSuccessListener<in Any?>)
        return this
    }

    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in Any>): Task<Any> {
        task.addOnSuccessListener(activity, listener as OnSuccessListener<in Any?>)
        return this
    }

    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in Any>): Task<Any> {
        task.addOnSuccessListener(executor, listener as OnSuccessListener<in Any?>)
        return this
    }

    override fun addOnFailureListener(listener: OnFailureListener): Task<Any> {
        task.addOnFailureListener(listener)
        return this
    }

    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<Any> {
        task.addOnFailureListener(activity, listener)
        return this
    }

    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<Any> {
        task.addOnFailureListener(executor, listener)
        return this
    }

    override fun addOnCanceledListener(listener: OnCanceledListener): Task<Any> {
        task.addOnCanceledListener(listener)
        return this
    }

    override fun addOnCanceledListener(activity: Activity, listener: OnCanceledListener): Task<Any> {
        task.addOnCanceledListener(activity, listener)
        return this
    }

    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): Task<Any> {
        task.addOnCanceledListener(executor, listener)
        return this
    }

    override fun addOnCompleteListener(listener: OnCompleteListener<Any>): Task<Any> {
        task.addOnCompleteListener(listener as OnCompleteListener<Any?>)
        return this
    }

    override fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<Any>): Task<Any> {
        task.addOnCompleteListener(activity, listener as OnCompleteListener<Any?>)
        return this
    }

    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<Any>): Task<Any> {
        task.addOnCompleteListener(executor, listener as OnCompleteListener<Any?>)
        return this
    }

    override fun <R : Any?> continueWith(continuation: PlayContinuation<Any, R>): Task<R> =
        task.continueWith(continuation as PlayContinuation<Any?, R>)

    override fun <R : Any?> continueWith(executor: Executor, continuation: PlayContinuation<Any, R>): Task<R> =
        task.continueWith(executor, continuation as PlayContinuation<Any?, R>)

    override fun <R : Any?> continueWithTask(continuation: PlayContinuation<Any, Task<R>>): Task<R> =
        task.continueWithTask(continuation as PlayContinuation<Any?, Task<R>>)

    override fun <R : Any?> continueWithTask(executor: Executor, continuation: PlayContinuation<Any, Task<R>>): Task<R> =
        task.continueWithTask(executor, continuation as PlayContinuation<Any?, Task<R>>)

    override fun <R : Any?> onSuccessTask(continuation: SuccessContinuation<Any, R>): Task<R> =
        task.onSuccessTask(continuation as SuccessContinuation<Any?, R>)

    override fun <R : Any?> onSuccessTask(executor: Executor, continuation: SuccessContinuation<Any, R>): Task<R> =
        task.onSuccessTask(executor, continuation as SuccessContinuation<Any?, R>)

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
                // Any exception fails next exactly as it was thrown, whereas Play services'
                // continueWith first unwraps a RuntimeExecutionException to its cause.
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
