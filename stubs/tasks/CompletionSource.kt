package tasks

import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Stands in for Play services' TaskCompletionSource under the name and member names its decompiled
 * callers use: [complete] sets the task's result and [fail] its exception, handing on to the real
 * type.
 */
class CompletionSource<T> : TaskCompletionSource<T>() {
    /** Completes the task with [result]. */
    fun complete(result: T) = setResult(result)

    /** Fails the task with [exception]. */
    fun fail(exception: Exception) = setException(exception)
}
