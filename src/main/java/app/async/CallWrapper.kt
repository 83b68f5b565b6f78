package app.async

import app.result.Outcome
import app.scope.ScopeHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * 0 means a transform run on the result, 1 and 2 mean a side effect before the call. The transform
 * is cast to the matching function type at each use.
 */
class CallWrapper private constructor(
    // Which constructor built this wrapper; selects how the transform is applied.
    private val kind: Int,
    val originalCall: CallHandle, val transform: Any, private val scope: CoroutineScope
) : CallHandle {


    /**
     * Creates a CallWrapper that runs an action with each result of the call.
     *
     * @param originalCall Original call handle to wrap
     * @param scope Coroutine scope
     * @param transform Function run with the result; the result itself is passed on unchanged
     */
    constructor(
        originalCall: CallHandle, scope: CoroutineScope, transform: suspend (Outcome) -> Outcome
    ) : this(
        0, originalCall, transform, scope + SupervisorJob(scope.coroutineContext.job))

    /**
     * Creates a CallWrapper for side effects before execution.
     *
     * @param originalCall Original call handle to wrap
     * @param scope Coroutine scope
     * @param transform Function to run before execution
     */
    constructor(
        originalCall: CallHandle, scope: CoroutineScope, transform: suspend () -> Unit
    ) : this(
        1, originalCall, transform, scope + SupervisorJob(scope.coroutineContext.job)

    )

    /**
     * Creates a CallWrapper for side effects before execution, scoped by a scope holder.
     *
     * @param originalCall Original call to wrap
     * @param scope Coroutine scope holder
     * @param transform Function to run before execution
     */

    constructor(
        originalCall: CallHandle, scope: ScopeHolder, transform: suspend () -> Unit
    ) : this(2, originalCall, transform, (scope + SupervisorJob(
        ((scope.value as ScopeHolder).value as CoroutineContext).job
    )))

    /**
     * In every kind, the result comes from originalCall. The transform never replaces it.
     */
    override suspend fun await(): Outcome = when (kind) {
        0 -> awaitHandler(backgroundProcessor = {
            AwaitAndTransform(this@CallWrapper)(scope)
        })

        // The side effect finishes before the original call is awaited. If it throws, the original
        // is never awaited.
        1 -> awaitHandler(backgroundProcessor = {
            (transform as suspend () -> Unit)()
            originalCall.await()
        })

        else -> awaitHandler(backgroundProcessor = {
            AwaitOriginal(this@CallWrapper).run()
        })
    }


    /**
     * Cancelling the wrapper also cancels the wrapped call, then every coroutine launched on this
     * wrapper's scope.
     */
    override fun cancel() {
        originalCall.cancel()
        scope.coroutineContext.cancel()
    }

    override fun enqueue(callback: ActionCallback) {
        when (kind) {
            // For kind 0 the callback gets the result first, and the transform runs after it.
            0 -> scope.launch {
                val result = originalCall.await()
                ExecuteContinuation(this@CallWrapper, result, callback).run(this)
            }

            // The side effect completes before the original call is enqueued. The callback is then
            // passed to the wrapped call's own enqueue.
            1 -> scope.launch {
                (transform as suspend () -> Unit)()


                originalCall.enqueue { response ->
                    callback(response)
                }
            }

            else -> scope.launch {
                (transform as suspend () -> Unit)()
                originalCall.enqueue { response ->
                    callback(response)
                }
            }
        }
    }

    override fun enqueue() {
        enqueue {}
    }
}
