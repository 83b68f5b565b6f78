package io.getstream.video.android.core

import Ef.C_2
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import logging.LogContext

/**
 * Stands in for Stream Video's client state (the SDK is not served): the client's [activeCall]
 * (joined and not ended) and [ringingCall] (ringing in or out), read from the in-memory
 * VideoService.
 */
class ClientState(private val client: StreamVideo) {

    @JvmField
    val activeCall: StateFlow<C_2?> = CallPick { it.n.joined.value && it.n.P.value == null }

    @JvmField
    val ringingCall: StateFlow<C_2?> = CallPick {
        it.n.ringing.value == RingingState.Incoming || it.n.ringing.value == RingingState.Outgoing
    }

    /** The ringing call, under its obfuscated name. */
    val j0: StateFlow<C_2?> get() = ringingCall

    /** The active call, under its obfuscated name. */
    val k0: StateFlow<C_2?> get() = activeCall

    @JvmField
    val logger: Lazy<LogContext> = lazy { LogContext("Video:ClientState") }

    /** The first of the client's calls that [pick] takes, as a state flow. */
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    private inner class CallPick(private val pick: (C_2) -> Boolean) : StateFlow<C_2?> {
        override val value: C_2? get() = VideoService.callsOf(client).firstOrNull(pick)

        override val replayCache: List<C_2?> get() = listOf(value)

        /**
         * This polls every 100 ms and emits only when a different call object is picked, while the
         * SDK's client state sets its flows directly as calls join, ring and end.
         */
        override suspend fun collect(collector: FlowCollector<C_2?>): Nothing {
            var last: Any? = Unit
            while (true) {
                val now = value
                if (now !== last) collector.emit(now)
                last = now
                delay(100)
            }
        }
    }
}
