package sdk

import core.task.Job
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the work of one analytics SDK instance on its own background thread, one task at a
 * time and in the order given, so start-up jobs finish before later tasks begin.
 */
class TaskHandler {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** Runs [job]'s runnable. */
    fun execute(job: Job) {
        executor.execute(job.runnable)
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
