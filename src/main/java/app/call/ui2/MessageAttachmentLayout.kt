/*
 * Draws the focused message's text, its attachments and a row of actions, all inside one restart
 * group. The message is picked from the host's channel messages flow, which is collected as state.
 * A new message list therefore recomposes the layout and picks the focused message again. On a
 * restart the runtime calls back through MessageAttachmentContent with the same arguments, so any
 * parameter added here must be threaded through there as well.
 */
package app.call.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.Edge
import app.chat.MessageAttachmentContent
import app.ui.theme.ChatTypography
import com.renbevan.apo.R
import composecall.callComposable
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.SyncStatus
import messages.ChatHost

/**
 * The attachments of the message in focus in their compiled form (explicit Composer and changed
 * masks), which [MessageAttachmentContent] replays on a restart.
 */
object MessageAttachmentLayout {
    /** The restart group's key, fixed so the runtime keeps the group across recompositions. */
    private const val KEY = 0x4d4154

    /**
     * [state]'s message in focus: its text, a tap on which calls [onClick] with the message, over
     * its attachments, one a row within [colors] (the list's content padding), where a tap calls
     * [onAttachment] with the message, the attachment's index and the attachment; under them the
     * actions: close ([onDismiss]), reply ([onReply]) and thread reply ([onThread]) with the
     * message, and retry ([onRetry]) while its sending failed. Text is set in [typography]. The
     * shapes, the edge and the poll slots are kept for the restart.
     */
    @JvmStatic
    fun render(
        state: ChatHost,
        typography: ChatTypography?,
        shapes: c0.e_2?,
        dimens: Edge?,
        onDismiss: fh.a_2?,
        onClick: fh.l?,
        onRetry: fh.a_2?,
        onThread: fh.l?,
        onReply: fh.l?,
        modifier: Modifier,
        colors: c0.X_2?,
        onAttachment: fh.q_2?,
        selectionState: E0.d_2?,
        onVote: fh.p_2?,
        pollState: E0.d_2?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // Opens the restart group that endRestartGroup closes below, and the two calls must stay
        // paired on every path through the body.
        composer.startRestartGroup(KEY)
        callComposable(composer, 0) {
            // focusedIn picks the message from the current list. A null result leaves only the
            // close button on screen.
            val message = state.focusedIn(state.channelState.messages.collectAsState().value)
            // A null typography falls back to the chat theme's body style.
            val textStyle = typography?.body ?: ChatTheme.typography.body
            Column(modifier = modifier) {
                if (message != null) {
                    // Empty text draws no row at all, so a message that has only attachments
                    // starts with them.
                    if (message.text.isNotEmpty()) {
                        Text(
                            text = message.text,
                            style = textStyle,
                            color = ChatTheme.colors.textHighEmphasis,
                            modifier = Modifier.fillMaxWidth().clickable { onClick?.invoke(message) }.padding(8.dp),
                        )
                    }
                    // With weight and fill false, the list shrinks to its items, but it is
                    // measured after the action row, so it cannot push that row out. A null colors
                    // value means no content padding.
                    LazyColumn(modifier = Modifier.weight(1f, fill = false), contentPadding = colors ?: c0.X_2(0f, 0f, 0f, 0f)) {
                        // Each tap reports the attachment's position in message.attachments, so
                        // the index matches the message's own list.
                        itemsIndexed(message.attachments) { index, attachment ->
                            Text(
                                text = attachmentLabel(attachment),
                                style = textStyle,
                                color = ChatTheme.colors.textHighEmphasis,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onAttachment?.invoke(message, index, attachment) }
                                    .padding(8.dp),
                            )
                        }
                    }
                }
                Row {
                    // Close is always drawn, even when no message is in focus.
                    ActionButton(R.string.message_action_close) { onDismiss?.invoke() }
                    if (message != null) {
                        ActionButton(R.string.message_action_reply) { onReply?.invoke(message) }
                        ActionButton(R.string.message_action_thread) { onThread?.invoke(message) }
                        // Retry appears only for FAILED_PERMANENTLY and no other sync status.
                        // Unlike the other actions, onRetry receives no message.
                        if (message.syncStatus == SyncStatus.FAILED_PERMANENTLY) {
                            ActionButton(R.string.message_action_retry) { onRetry?.invoke() }
                        }
                    }
                }
            }
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the scope rebuilds MessageAttachmentContent with the same arguments and masks
        // and invokes it on the restarted composer.
        composer.endRestartGroup()?.updateScope { restarted, _ ->
            MessageAttachmentContent(
                state, typography, shapes, dimens, onDismiss, onClick, onRetry, onThread, onReply, modifier, colors,
                onAttachment, selectionState, onVote, pollState, changed, changed1,
            ).invoke(restarted, 0)
        }
    }

    /** What names [attachment] in a list: its title, else its file name, else its kind. */
    internal fun attachmentLabel(attachment: Attachment): String =
        attachment.title ?: attachment.name ?: attachment.type.orEmpty()
}

/** A text button labelled with the string [label]; [onClick] on a tap. */
@Composable
internal fun ActionButton(label: Int, onClick: () -> Unit) {
    // The label is a string resource id, resolved during composition.
    TextButton(onClick = onClick) {
        // The text takes the theme's primary accent, so the buttons follow the chat theme's
        // colours.
        Text(text = stringResource(label), color = ChatTheme.colors.primaryAccent)
    }
}
