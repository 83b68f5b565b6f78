package M4

import Ef.l1_2
import androidx.compose.runtime.mutableStateOf
import app.ui.messages.CallLauncher
import callstate.CallViewState
import com.renbevan.apo.presentation.chatroom.ChatRoomEvent
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/**
 * Stands in for the chat room's compiled event handler under its obfuscated name: the room's
 * screen hands it each one-off ChatRoomEvent of the room's view model [model]. The attachments
 * picker's call tab (NavigateToCallOptions) places the call to [listViewModel]'s channel through
 * CallLauncher from the event's activity, as the room's call button does: while another call is
 * on, the launcher's in-call dialog shows instead.
 */
class C_2(
    private val model: ChatRoomViewModel,
    private val listViewModel: MessageListViewModel,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (event !is ChatRoomEvent.NavigateToCallOptions) return
        val callState = mutableStateOf(if (l1_2.c.value == null) CallViewState.Idle else CallViewState.InCall)
        CallLauncher(event.activity, listViewModel.channel.id, model, callState).onCallClick()
    }
}
