package chat.api

import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.result.call.Call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A chat call that fails without sending anything: however it is run, its result is
 * [Result.Failure] with [value]. Its bodies run in [scope]: [await] through
 * [ClientStateContinuation], [enqueue] through [ClientSendContinuation], which hands the failure
 * to the callback.
 */
class ClientHolder<T : Any>(private val scope: CoroutineScope, @JvmField val value: Error) : Call<T> {

    override fun execute(): Result<T> = Result.Failure(value)

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): Result<T> =
        withContext(scope.coroutineContext, ClientStateContinuation(this, null) as suspend CoroutineScope.() -> Result<T>)

    @Suppress("UNCHECKED_CAST")
    override fun enqueue(callback: Call.Callback<T>) {
        scope.launch(block = ClientSendContinuation(callback, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** There is nothing running to stop. */
    override fun cancel() = Unit
}
