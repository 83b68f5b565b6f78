/*
 * Builds the row content of a channel screen header. During composition it reads the current user,
 * connection state, header mode and typing users. It draws the channel header with weight 1, so
 * the header takes the space the buttons leave. It then draws a button that runs
 * channelPermissionsCallback. A second, ActionLambda-backed button appears only when a call
 * session exists and the channel is not frozen.
 */
package app.ui.messages

import app.render.ActionLambda
import android.content.Context
import callstate.CallViewState
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel as ChannelViewModel
import app.call.ui2.ChatHeaderContent
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import components.IconButtons
import composeruntime.ObservableValue
import composeruntime.UiComposer
import composeruntime.canSkip
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Lambda
import layoutscope.RowContentScope
import modifier.EmptyModifier
import app.call.member.CallSession

class MessageListHeaderContent(
val viewModel: ChannelViewModel,
val channel: Channel,
val channelPermissionsCallback: () -> Unit,
val currentUser: ObservableValue<User?>,
val connectionState: ObservableValue<ConnectionState>,
val membership: ObservableValue<CallSession?>,
val draftMessageListHeaderFn: ChatRoomViewModel,
val appContext: Context,
val sessionId: String,
val draftMessageListHeader: ObservableValue<CallViewState>,
) :  Lambda<Unit>(3), Function3<RowContentScope, UiComposer, Int, Unit>{
override
fun invoke(
    ForCondition: RowContentScope, composer: UiComposer, changed: Int) {
        // Skip recomposition when the scope is unchanged and the composer allows skipping
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(ForCondition)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = with(ForCondition) { EmptyModifier.weight(1.0f) }
            val currentUserValue = currentUser.value
            val connectionStateValue = connectionState.value
            val headerMode = viewModel.headerMode.value
            val typingUsers = viewModel.typingUsers.value
            ChatHeaderContent.channelHeader(
                channel,
                currentUserValue,
                connectionStateValue,
                modifier,
                headerMode,
                typingUsers,
                composer,
                262144
            )
            IconButtons.iconButton(channelPermissionsCallback, null, false, null, IconContentLambda.DefaultIcon, composer, 196608, 30)
            // The frozen flag is read from viewModel.currentChannel(), not from the channel field.
            if (membership.value != null && !viewModel.currentChannel().frozen) {
                IconButtons.iconButton(
                    ActionLambda(draftMessageListHeaderFn, appContext, sessionId, draftMessageListHeader, 2),
                    null, false, null, IconContentLambda.AlternateIcon, composer, 196608, 30
                )
            }
        }

}}
