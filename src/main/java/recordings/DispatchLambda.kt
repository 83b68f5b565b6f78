/*
 * Loads a call's recordings once when the effect runs. invoke starts load as a coroutine on the
 * given continuation, load resolves the client and the call's type and id, and only a successful
 * listing writes the Compose state.
 */
package recordings

import app.call.member.CallState
import functions.TwoArgFunction
import io.getstream.result.Result
import io.getstream.video.android.core.StreamVideo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The recording list's load effect, in its compiled form (a suspend lambda of the effect's scope):
 * asks the video client for the recordings of [call] and puts them into [recordings]. Without a
 * video client, or when the listing fails, the list keeps what it had.
 */
class DispatchLambda(
    private val call: CallState,
    private val recordings: androidx.compose.runtime.MutableState<Any?>,
    private val completion: Continuation<*>?,
) : TwoArgFunction {

    /**
     * Returns Unit when the block finishes without suspending, or the coroutine-suspended marker
     * while the listing is still in flight.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun load() {
        val client = StreamVideo.instanceOrNull() ?: return
        // A cid of "default:abc" gives type "default" and id "abc".
        val type = call.cid.substringBefore(':')
        val id = call.cid.substringAfter(':')
        val result = client.call(type, id).listRecordings()
        if (result is Result.Success) recordings.value = result.value.recordings
    }
}
