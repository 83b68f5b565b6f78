/*
 * Adapts a blocking block to a future plus Operation state. attachCompleter schedules the work on
 * the executor and returns at once, and both outcomes are reported to the LiveData and to the
 * future.
 */
package requests

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import java.util.concurrent.Executor
import work.WorkTracer

/**
 * Runs [block] on [executor] once its future is asked for, for the work [tracer] launched under
 * [label]: [state] then becomes success, or the failure [block] threw, and the future completes
 * the same way.
 */
class RequestTask(
    private val executor: Executor,
    private val tracer: WorkTracer,
    private val label: String,
    private val block: () -> Unit,
    private val state: MutableLiveData<Operation.State>,
) : CallbackToFutureAdapter.Resolver<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        executor.execute {
            try {
                block()
                // postValue delivers on the main thread later, so observers can see success after
                // the future has already completed.
                state.postValue(Operation.SUCCESS)
                completer.set(Operation.SUCCESS)
            } catch (t: Throwable) {
                state.postValue(Operation.State.FAILURE(t))
                completer.setException(t)
            }
        }
        // The label names the future in its toString, as CallbackToFutureAdapter asks.
        return label
    }
}
