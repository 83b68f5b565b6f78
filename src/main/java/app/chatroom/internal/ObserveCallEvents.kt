/*
 * Watches the shared call state and subscribes the room to call events for each state that has a
 * session; null states and states without a session are dropped.
 */
package app.chatroom.internal

import Ef.l1_2
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

internal suspend fun ObserveCallEvents(viewModel: ChatRoomViewModel) {
    val callFlow = l1_2.c
        .transformLatest { callState ->
            emitAll(
                callState?.session?.let {
                    flowOf(callState)
                } ?: emptyFlow()
            )
        }

    // collectLatest cancels a subscription still in progress when a newer call state arrives.
    callFlow.collectLatest { callState ->
        SubscribeCallEvents(viewModel, callState)
    }
}
