/*
 * Registers a call-event subscription only when a call state and a client both exist and the
 * call's local user id equals the client's user id; otherwise it returns early without changing
 * anything.
 */
package app.chatroom.internal

import Ef.B_2
import Ef.C_2
import Ef.l1_2
import Ef.x0
import Ef.y0_2
import Ef.Z
import Zf.q_2
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import io.getstream.android.video.generated.models.CallRejectedEvent
import io.getstream.android.video.generated.models.CustomVideoEvent

internal suspend fun SubscribeCallEvents(
    viewModel: ChatRoomViewModel,
    callState: C_2?
) {
    if (callState == null) return

    val client = l1_2.b ?: return

    val localUserId = callState.n.o0.value?.id
    val clientUserId = client.Z.id

    if (localUserId != clientUserId) return

    // If chatController is null, this assignment is skipped.
    viewModel.chatController?.c = true

    // The filter passes only the three listed event classes, and each matching event goes to
    // handleCallEvent with this call state.
    val subscription = B_2(arrayOf(
            CallRejectedEvent::class.java,
            q_2::class.java,
            CustomVideoEvent::class.java,
        ), 1).let { filter ->
            y0_2(
                { event -> viewModel.handleCallEvent(event, callState) },
                filter
            )
        }

    client.x0.add(subscription)
    // The new subscription replaces the one held on the view model.
    viewModel.chatController = subscription
}
