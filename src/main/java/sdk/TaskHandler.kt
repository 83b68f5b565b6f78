/*
 * Queues an SDK instance's jobs and runnables on one single-thread executor, tracking which tagged
 * jobs are still pending.
 */
package sdk

import actionstate.LambdaDispatcher
import core.task.Job
import core.task.TaskRunnable
import sdklog.SdkLogger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the work of one analytics SDK instance on its own background thread, one task at a
 * time and in the order given, so start-up jobs finish before later tasks begin.
 */
class TaskHandler {

    /**
     * With one worker thread, tasks never overlap, and a task that blocks holds up everything
     * queued after it.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** Where the queue's lines go: the SDK-wide logger. */
    val logger: SdkLogger = SdkLogger.sink

    /** The tags of the jobs queued and not finished yet; a job's tag leaves when it completes. */
    val activeTags: HashSet<String> = object : HashSet<String>() {
        // Each of these operations locks the set itself, so callers and the queue's thread can add
        // and drop tags concurrently.
        override fun add(element: String): Boolean = synchronized(this) { super.add(element) }
        override fun remove(element: String): Boolean = synchronized(this) { super.remove(element) }
        override fun contains(element: String): Boolean = synchronized(this) { super.contains(element) }
        override fun clear() = synchronized(this) { super.clear() }
    }

    /**
     * Runs [job]'s runnable; on completion LambdaDispatcher (case 20) logs that the job left the
     * queue and drops its tag from [activeTags].
     */
    fun execute(job: Job) {
        // The tag is added before queueing, so it is present before the job can start; two jobs
        // with one tag share a single entry.
        activeTags.add(job.tag)
        executor.execute(TaskRunnable(job, LambdaDispatcher(20, this), 0))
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
