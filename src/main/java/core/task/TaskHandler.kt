package core.task

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs one SDK instance's background work. Everything goes to a single worker thread, so the
 * instance's jobs and runnables run one at a time in the order they were handed over.
 */
class TaskHandler {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** Queues [runnable] behind the work already handed over. */
    fun submit(runnable: Runnable) {
        executor.execute(runnable)
    }

    /** Runs [runnable] on the same worker thread, in turn with the queued work. */
    fun executeRunnable(runnable: Runnable) {
        executor.execute(runnable)
    }

    /** Queues the job's runnable; the tag only names the job. */
    fun dispatch(job: Job) {
        executor.execute(job.runnable)
    }
}
