package tasks

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.ExecutionException

/**
 * Stands in for Play services' whenAll listener under its renamed name: it hears every outcome of
 * [count] tasks and, once all have finished, fails [whenAllTask] when any failed, cancels it when
 * any was cancelled, and otherwise completes it with a null result.
 */
class WhenAllListener(private val count: Int, private val whenAllTask: TaskImpl) :
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    private val lock = Any()
    private var succeeded = 0
    private var failed = 0
    private var cancelled = 0
    private var lastException: Exception? = null

    override fun onSuccess(result: Any?) {
        synchronized(lock) {
            succeeded++
            finishIfDone()
        }
    }

    override fun onFailure(exception: Exception) {
        synchronized(lock) {
            failed++
            lastException = exception
            finishIfDone()
        }
    }

    override fun onCanceled() {
        synchronized(lock) {
            cancelled++
            finishIfDone()
        }
    }

    /** Finishes [whenAllTask] once every task has reported. */
    private fun finishIfDone() {
        if (succeeded + failed + cancelled != count) {
            return
        }
        val exception = lastException
        if (exception != null) {
            whenAllTask.setException(ExecutionException("$failed out of $count underlying tasks failed", exception))
        } else if (cancelled > 0) {
            whenAllTask.cancel()
        } else {
            whenAllTask.setResult(null)
        }
    }
}
