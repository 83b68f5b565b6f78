package helpers

import async.PendingTask
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Play services task helpers under the name that the crash-report callables call. */
object TaskHelper {
    /** A task that has already succeeded with [result]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun completedTask(result: Any?): PendingTask = PendingTask(Tasks.forResult(result) as Task<Any>)
}
