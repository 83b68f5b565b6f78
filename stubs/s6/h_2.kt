package s6

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Stands in for Play services' TaskCompletionSource under its obfuscated name: [b] (itself) and
 * [d] complete the task [a].
 */
class h_2 : TaskCompletionSource<Any?>() {
    @JvmField
    val b: TaskCompletionSource<Any?> = this

    @JvmField
    val a: Task<Any?> = task

    /** Completes the task with [result]. */
    fun d(result: Any?) = setResult(result)
}
