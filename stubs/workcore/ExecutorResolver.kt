/* WorkManager's executeAsync resolver (ListenableFuture.kt) under the name its renamed foreground job uses. */
package workcore

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import executor.DirectExecutor

/**
 * Runs [task] on [executor] once the future asks for it, and settles the future with the task's
 * value or failure; a future cancelled before the task starts skips it. [kind] is the variant tag
 * its creator passes.
 */
class ExecutorResolver(
    private val executor: Executor,
    private val kind: Int,
    private val task: () -> Any?,
) : CallbackToFutureAdapter.Resolver<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val cancelled = AtomicBoolean(false)
        completer.addCancellationListener({ cancelled.set(true) }, DirectExecutor.INSTANCE)
        executor.execute {
            if (cancelled.get()) return@execute
            try {
                completer.set(task())
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        // WorkManager's executeAsync returns its caller's debug tag as the future's label; this
        // stub returns the task's toString instead.
        return task.toString()
    }
}
