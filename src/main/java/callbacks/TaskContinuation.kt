/*
 * A success continuation that passes the settings value through as an already-completed task, so
 * the chained task finishes with those same settings.
 */
package callbacks

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/**
 * The step chained onto the crash settings task (kind 17: sending the cached reports) on the
 * background worker's [executor]: once the settings arrive it hands them on as its own result.
 */
class TaskContinuation(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val executor: Executor,
    @JvmField val flag: Boolean,
) : SuccessContinuation<Any, Any> {
    /**
     * No work is done here; forResult wraps the value without waiting.
     */
    override fun then(settings: Any?): Task<Any> = Tasks.forResult(settings)
}
