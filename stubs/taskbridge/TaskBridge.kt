package taskbridge

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/*
 * Stands in for kotlinx-coroutines-play-services' internal task await helpers, under the renamed
 * names that the task-awaiting code uses.
 */

/** Runs each command at once on the calling thread (the thread that completes the task). */
object ImmediateExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}

/**
 * Resumes [continuation] with a completed task's outcome: its exception first, then cancellation,
 * then its result.
 */
class ContinuationCompleteListener(private val continuation: CancellableContinuation<Any?>) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        when {
            exception != null -> continuation.resumeWithException(exception)
            task.isCanceled -> continuation.cancel()
            else -> continuation.resume(task.result)
        }
    }
}
