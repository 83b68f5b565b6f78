package sdk

import core.task.Job
import core.task.TaskHandlerJobLogger
import core.task.TaskRunnable
import sdklog.SdkLogger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the work of one analytics SDK instance on its own background thread, one task at a
 * time and in the order given, so start-up jobs finish before later tasks begin.
 */
class TaskHandler {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** Runs [job]'s runnable, then logs that the job left the queue. */
    fun execute(job: Job) {
        executor.execute(TaskRunnable(job, { done: Job -> onJobComplete(done) }, 0))
    }

    private fun onJobComplete(job: Job) {
        SdkLogger.sink.log(5, null, TaskHandlerJobLogger(this, job, 2))
    }

    /** Queues [task]. */
    fun submit(task: Runnable) {
        executor.submit(task)
    }

    /** Runs [task]. */
    fun executeRunnable(task: Runnable) {
        executor.execute(task)
    }
}
