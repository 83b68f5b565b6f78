/*
 * Handles call-button and permission-rationale callbacks for one chat room. When callState is
 * Idle, onCallClick starts the outgoing-call activity with a newly generated call id. In any other
 * state it shows a dialog through the view model's dialogController instead. The rationale
 * callback shows a different dialog the same way. callState is only read here and never changed.
 */
package app.ui.messages

import android.content.Context
import call.CallIntents
import callstate.CallViewState
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import composeruntime.ObservableValue
import dialog.CallScreenHost
import dialog.ContentConfig
import io.getstream.video.android.model.StreamCallId
import java.util.UUID
import app.compose.navigation.ActivityLauncherAction
import permission.PermissionCallback
import text.ResourceText as TextResource
import app.call.member.CallSession
import video.CallSessionImpl

class CallLauncher(
    val context: Context,
    val roomId: String,
    val viewModel: ChatRoomViewModel,
    val callState: ObservableValue<CallViewState>
) : PermissionCallback {

    override fun onCallClick() {
        if (callState.value == CallViewState.Idle) {
            val roomID = roomId
            // The id takes the form "<userId>--<roomId>--<random UUID>" under the "default" type,
            // so user u1 in room r9 gives u1--r9--<uuid>, which is fresh on each click. The cast
            // throws ClassCastException if the session instance is not a CallSessionImpl.
            val streamCallId = StreamCallId(
                "default",
                "${(CallSession.instance() as CallSessionImpl).userId}--${roomID}--${UUID.randomUUID()}"
            )
            context.startActivity(
                CallIntents.buildIntent(
                    context,
                    streamCallId,
                    listOf(roomID),
                    "io.getstream.video.android.action.OUTGOING_CALL"
                )
            )
        } else {
            // Reached for every state other than Idle, so no second call is launched until the
            // state returns to Idle.
            CallScreenHost.showDialog(
                viewModel.dialogController,
                ContentConfig(
                    2131230928,
                    TextResource(2131951768),
                    TextResource(2131951767),
                    2131951669,
                    2131951661,
                    onAction = ActivityLauncherAction(context, 0)
                ),
                6
            )
        }
    }

    override fun showPermissionRationale(action: String) {
        CallScreenHost.showDialog(
            viewModel.dialogController,
            ContentConfig(
                2131231055,
                TextResource(2131952060),
                TextResource(2131952059),
                2131952061,
                onAction = ActivityLauncherAction(
                    context,
                    2
                )
            ),
            6
        )
    }
}
