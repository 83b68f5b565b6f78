/* WorkManager's WorkForegroundUpdater under the name its renamed foreground job uses. */
package app.work

import androidx.work.impl.WorkDatabase
import androidx.work.impl.foreground.ForegroundProcessor
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * The library's foreground updater, keeping in view the task executor, work spec store and
 * foreground processor that the library's class holds to itself, so that the job can run the
 * update on the task executor.
 */
class ComponentHolder2(
    workDatabase: WorkDatabase,
    val foregroundProcessor: ForegroundProcessor,
    val taskExecutor: TaskExecutor,
) : WorkForegroundUpdater(workDatabase, foregroundProcessor, taskExecutor) {
    val workSpecDao: WorkSpecDao = workDatabase.workSpecDao()
}

/** The executor that runs the task executor's work one item at a time, in order. */
val TaskExecutor.serialExecutor: SerialExecutor
    get() = serialTaskExecutor
