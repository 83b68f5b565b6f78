/*
 * Stands in for the shrunk name of a Play services Task that Java callers chain on; it hands on to
 * the real Task.
 */
package async

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

class PendingTask(val task: Task<Any>) {

    /** Runs [continuation] with the task's result once it succeeds. */
    fun continueOnSuccess(continuation: SuccessContinuation<Any, Void>): Task<Void> = task.onSuccessTask(continuation)

    /** Runs [continuation] on [executor] once the task succeeds; the chained task. */
    fun onSuccessTask(executor: Executor, continuation: SuccessContinuation<Any, Any>): PendingTask =
        PendingTask(task.onSuccessTask(executor, continuation))
}
