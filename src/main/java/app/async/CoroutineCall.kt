/*
 * Starts the inner call through onStart only when awaited, records it in the delegate, and awaits
 * it inside awaitHandler. Cancel stops the recorded call and this object's supervisor scope, and
 * runs onCancel only if pendingCancel still holds a value. Enqueue awaits in that scope and
 * delivers results on ErrorContent's dispatcher.
 */
package app.async

import app.delegate.Delegate
import app.dispatch.ErrorContent
import app.pending.PendingCancel
import app.result.Err
import app.result.Error
import app.result.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

class CoroutineCall(
    scope: CoroutineScope,
    private val onStart: () -> CallHandle,
    private val onCancel: () -> Unit
) : CallHandle {

    /**
     * A child SupervisorJob of the caller's job, so cancel() here ends only this call's work, not
     * the caller's scope.
     */
    private val scope = scope + SupervisorJob(scope.coroutineContext.job)

    private val pendingCancel = PendingCancel()
    private val delegate = Delegate()
    override suspend fun await(): Outcome = awaitHandler(backgroundProcessor = {
        val call = onStart()
        pendingCancel.value = null
        delegate.value = call
        call.await()

    })

    override fun cancel() {
        delegate.value?.cancel()
        scope.coroutineContext.cancel()
        val c = pendingCancel.value
        // Cleared first so a repeated cancel() does not call onCancel again.
        pendingCancel.value = null
        if (c == null) return
        onCancel()
    }


    override fun enqueue(callback: ActionCallback) {
        scope.launch {
            var result = await()
            // A call cancelled before it finished reports nothing to the callback.
            val cancelled = Err(Error("The call was canceled before complete its execution."))
            if (result == cancelled) return@launch
            withContext(ErrorContent.dispatcher) {
                callback(result)
            }
        }
    }

    override fun enqueue() {
        enqueue {}
    }
}
