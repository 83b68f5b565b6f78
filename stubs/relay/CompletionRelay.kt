package relay

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import tasks.TaskSource
import java.util.concurrent.CancellationException

/**
 * Stands in for Play services Tasks' relay of a finished task under its renamed name: the
 * result or failure of the task goes to [source]; a cancelled task fails it with a
 * CancellationException. [kind] is the caller's variant tag.
 */
class CompletionRelay(private val kind: Int, private val source: TaskSource) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        when {
            task.isSuccessful -> source.setResult(task.result)
            task.isCanceled -> source.setException(CancellationException())
            else -> source.setException(task.exception ?: IllegalStateException())
        }
    }
}
