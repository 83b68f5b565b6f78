/*
 * Routes each collected value by kind, and separately stores connection states in a StateFlow that
 * others can collect; the two paths share no state.
 */
package app.chat.flow

import app.call.ParticipantSink
import app.call.member.CallState
import io.getstream.chat.android.models.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hands what a flow gives on to [target], chosen by [kind]: kind 8 hands each call state to a
 * [ParticipantSink]. The connection states it is told of are kept in [connectionState], so the
 * screens that watch the connection read the latest one.
 */
class SyncDispatcher(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {

    /** The latest connection state this dispatcher was told of; null before the first. */
    val connectionState = MutableStateFlow<ConnectionState?>(null)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 8 casts the target to ParticipantSink and passes the value on, null included;
            // any other kind drops the value.
            8 -> (target as ParticipantSink).onCallChanged(value as CallState?)
        }
    }

    /** Records [state] as the latest connection state. */
    suspend fun onConnectionStateChanged(state: ConnectionState?) {
        // A StateFlow passes on only a value unequal to the current one, so a repeated state wakes
        // no collector.
        connectionState.emit(state)
    }
}
