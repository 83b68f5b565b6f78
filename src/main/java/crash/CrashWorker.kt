/*
 * Runs crash work on a worker's executor and blocks the caller until it finishes.
 */
package crash

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

/** The crash reporter's background worker: one [executor] thread that crash work runs on in order. */
class CrashWorker(@JvmField val executor: ExecutorService) {
    /**
     * execute blocks on get(), which rethrows a failure of the work wrapped in ExecutionException.
     * If the executor has one thread, calling execute from a task already on it waits forever.
     */
    companion object {
        /** Runs [work] (a Callable) on [worker]'s thread and waits for its result. */
        @JvmStatic
        fun execute(worker: CrashWorker, work: Any?): Any? = worker.executor.submit(work as Callable<*>).get()
    }
}
