/*
 * Suspending job that waits for a worker's foreground info, logs the update, then runs an updater
 * on the task executor's serial executor. It suspends until that update completes and returns the
 * awaited result.
 */
package app.work

import android.content.Context
import coroutinecore.CoroutineScopeValue
import helpers.FutureAwait
import helpers.FutureBuilder
import androidx.work.impl.model.WorkSpec as Request
import workcore.BackgroundWorker
import workcore.ExecutorResolver
import workcore.WorkLogger
import app.work2.WorkerWrapperUtils
import workrunnables.UpdaterRunnable

class ForegroundUpdateJob(
    val worker: BackgroundWorker,
    val workSpec: Request,
    val foregroundUpdater: ComponentHolder2,
    val context: Context
) : suspend (CoroutineScopeValue) -> Any? {

    override suspend fun invoke(scope: CoroutineScopeValue): Any? {
        // A null result means the worker gave no foreground info even though it was marked
        // important. The job then fails with an exception naming the worker class.
        val foregroundInfo = WorkerWrapperUtils.awaitFuture(worker.getForegroundInfoAsync(), worker)
            ?: throw IllegalStateException(
                "Worker was marked important (${workSpec.workerClassName}) but did not provide ForegroundInfo"
            )
        WorkLogger.get().debug(ForegroundRunnable.TAG, "Updating notification for ${workSpec.workerClassName}")
        val id = worker.id
        val taskExecutor = foregroundUpdater.taskExecutor
        // The updater receives the worker id together with its foreground info and context.
        val updateTask = UpdaterRunnable(foregroundUpdater, id, foregroundInfo, context, 6)
        val serialExecutor = taskExecutor.serialExecutor
        // Runs the notification update on the serial executor and waits for it to finish.
        val future = FutureBuilder.fromResolver(ExecutorResolver(serialExecutor, 0, updateTask))
        return FutureAwait.await(future)
    }
}
