package runnables

import tasks.TaskImpl
import java.util.concurrent.Callable

/**
 * Stands in for Play services' call runnable under its renamed name: run on the caller's executor,
 * it completes [task] with what [callable] returns, or fails it with what the callable throws.
 * [kind] 21 is the only kind built.
 */
class TaskRunnable(private val task: TaskImpl, val kind: Int, private val callable: Callable<*>) : Runnable {
    override fun run() {
        try {
            task.setResult(callable.call())
        } catch (e: Exception) {
            task.setException(e)
        } catch (t: Throwable) {
            task.setException(RuntimeException(t))
        }
    }
}
