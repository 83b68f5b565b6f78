package shared

import executor.DirectExecutor

/**
 * The shared executors that callbacks run on.
 */
object ExecutorProvider {
    /** Runs each task on the calling thread. */
    fun directExecutor(): DirectExecutor = DirectExecutor.INSTANCE
}
