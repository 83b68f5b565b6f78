package s6

import com.google.android.gms.tasks.TaskCompletionSource

/** Play services' TaskCompletionSource under its obfuscated name: [d] completes the task with a result. */
class h_2 : TaskCompletionSource<Any?>() {
    fun d(result: Any?) = setResult(result)
}
