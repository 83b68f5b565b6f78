package s6

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Stands in for Play services' TaskCompletionSource under its obfuscated name: [b] completes the
 * task [a].
 */
class h_2 {
    @JvmField
    val b = TaskCompletionSource<Any?>()

    @JvmField
    val a: Task<Any?> = b.task
}
