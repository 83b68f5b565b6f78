/*
 * Draws two chat views with Compose: a message thread, and an overlay for a channel's latest
 * message, both built from the same private message row. Each public function opens a restart
 * group under its own fixed key and reads the channel's message flow as state inside it. On
 * closing the group it registers a restart that calls MessageThreadContent or
 * ChannelOverlayContent with every argument it was given, so a new message redraws the view
 * through that path. Callbacks are optional: a null one makes its tap do nothing. Only the row
 * decides which attachment callback a tap reaches.
 */
package screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.call.ui2.ActionButton
import app.call.ui2.MessageAttachmentLayout
import app.chat.ChannelOverlayContent
import app.chat.Edge
import app.chat.MessageThreadContent
import app.ui.theme.ChatStyle
import app.ui.theme.ChatTypography
import com.renbevan.apo.R
import composecall.callComposable
import io.getstream.chat.android.client.channel.state.ChannelState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.ReactionSorting
import io.getstream.chat.android.models.SyncStatus
import messages.ChatHost

/**
 * A message thread and a channel's message overlay in their compiled form (explicit Composer and
 * changed masks), which [MessageThreadContent] and [ChannelOverlayContent] replay on a restart.
 */
object ChannelLayout {
    /** Restart group keys, fixed so the runtime keeps each group across recompositions. */
    private const val THREAD_KEY = 0x43544852
    private const val OVERLAY_KEY = 0x434f564c

    /**
     * The thread of [state]'s message in focus: a close action ([onDismiss]) over the parent
     * message and its replies, oldest first, within [colors] (the list's content padding). Each
     * message is drawn as [MessageRow] says, with [onItemClick] on a tap, [onSelect] on a long
     * press, [onQuote] for its quote, [onImage], [onVideo], [onFile] or [onAttachment] by the kind
     * of a tapped attachment, and [onRetry] while its sending failed. Text is set in
     * [typography]. The other callbacks, the slots and the sorting are kept for the restart.
     */
    @JvmStatic
    fun renderThread(
        state: ChatHost,
        shapes: c0.e_2?,
        dimens: Edge?,
        reactionSorting: ReactionSorting?,
        modifier: Modifier,
        colors: c0.X_2?,
        style: ChatStyle?,
        typography: ChatTypography?,
        onDismiss: fh.a_2?,
        onItemClick: fh.l?,
        onRetry: fh.a_2?,
        onThread: fh.p_2?,
        onAttachment: fh.q_2?,
        onImage: fh.q_2?,
        onVideo: fh.q_2?,
        onFile: fh.q_2?,
        onLink: fh.l?,
        onMention: fh.p_2?,
        onQuote: fh.l?,
        onReact: fh.l?,
        onSelect: fh.l?,
        onScroll: fh.l?,
        onOpen: fh.l?,
        onCopy: fh.l?,
        onDelete: fh.l?,
        onEdit: fh.l?,
        onPin: fh.l?,
        selectionState: E0.d_2?,
        highlightState: E0.d_2?,
        scrollState: E0.d_2?,
        focusState: E0.d_2?,
        onPollVote: fh.p_2?,
        pollState: E0.d_2?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
    ) {
        // Must be balanced by the endRestartGroup below; a return between the two would leave the
        // composer's group stack unbalanced.
        composer.startRestartGroup(THREAD_KEY)
        callComposable(composer, 0) {
            // Collecting the flow as state ties this group to new messages: a change invalidates
            // the group and runs the restart registered below.
            val messages = state.channelState.messages.collectAsState().value
            // The thread's parent comes from the host; a null result leaves the list with replies
            // only.
            val parent = state.focusedIn(messages)
            // The non-null check means a null messageId matches no message. Example: with
            // messageId "m1" and messages [m1, r1 (parent m1), x (parent m2)], the list is [m1,
            // r1] when focusedIn returns m1.
            val thread = listOfNotNull(parent) + messages.filter { it.parentId != null && it.parentId == state.messageId }
            // Falls back to the theme's body style when no typography is given.
            val textStyle = typography?.body ?: ChatTheme.typography.body
            Column(modifier = modifier) {
                // The close action sits above the list, so it stays in place while the list
                // scrolls; it only calls onDismiss.
                ActionButton(R.string.message_action_close) { onDismiss?.invoke() }
                // weight(1f) gives the list all the column height left under the close action;
                // with no colors the padding is built from four zeros.
                LazyColumn(modifier = Modifier.weight(1f), contentPadding = colors ?: c0.X_2(0f, 0f, 0f, 0f)) {
                    // Keying by message id lets each row keep its state as replies arrive;
                    // LazyColumn requires these keys to be unique within the list.
                    items(thread, key = { it.id }) { message ->
                        MessageRow(
                            message, textStyle, onItemClick, onSelect, onQuote, onAttachment, onImage, onVideo, onFile,
                            onRetry,
                        )
                    }
                }
            }
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it; otherwise
        // the lambda redraws the whole thread through MessageThreadContent with the same arguments
        // and changed masks.
        composer.endRestartGroup()?.updateScope { restarted, _ ->
            MessageThreadContent(
                state, shapes, dimens, reactionSorting, modifier, colors, style, typography, onDismiss, onItemClick,
                onRetry, onThread, onAttachment, onImage, onVideo, onFile, onLink, onMention, onQuote, onReact, onSelect,
                onScroll, onOpen, onCopy, onDelete, onEdit, onPin, selectionState, highlightState, scrollState,
                focusState, onPollVote, pollState, changed, changed1, changed2, changed3,
            ).invoke(restarted, 0)
        }
    }

    /**
     * The latest message of [state] within [colors] (padding), drawn as [MessageRow] says, with
     * [onQuote] for its quote, [onImage], [onVideo], [onFile] or [onAttachment] by the kind of a
     * tapped attachment and [onRetryClick] while its sending failed; under it the actions on it:
     * reply ([onReplyClick]), copy ([onCopyClick]), edit ([onEditClick]), pin ([onPinClick]) and
     * delete ([onDeleteClick]). Text is set in [typography]. Nothing shows while the channel has
     * no message. The other callbacks, the slots and the sorting are kept for the restart.
     */
    @JvmStatic
    fun renderOverlay(
        state: ChannelState,
        reactionSorting: ReactionSorting?,
        modifier: Modifier,
        colors: c0.X_2?,
        style: ChatStyle?,
        typography: ChatTypography?,
        shapes: c0.e_2?,
        dimens: Edge?,
        onReplyClick: fh.l?,
        onCopyClick: fh.l?,
        onDeleteClick: fh.l?,
        onEditClick: fh.a_2?,
        onPinClick: fh.l?,
        onRetryClick: fh.a_2?,
        onSwipe: fh.l?,
        onThreadClick: fh.p_2?,
        onAttachment: fh.q_2?,
        onImage: fh.q_2?,
        onVideo: fh.q_2?,
        onFile: fh.q_2?,
        onLink: fh.l?,
        onMention: fh.p_2?,
        onQuote: fh.l?,
        onReact: fh.l?,
        onSelect: fh.l?,
        onScroll: fh.l?,
        onOpen: fh.l?,
        selectionState: E0.d_2?,
        highlightState: E0.d_2?,
        scrollState: E0.d_2?,
        focusState: E0.d_2?,
        sizeState: E0.d_2?,
        composer: Composer,
        changed: Int,
    ) {
        // Opened with its own key and closed below; the pair must stay balanced on every path.
        composer.startRestartGroup(OVERLAY_KEY)
        callComposable(composer, 0) {
            // Reading the flow before the null check means a first message also restarts the
            // overlay.
            val message = state.messages.collectAsState().value.lastOrNull()
            // An empty channel draws nothing, yet the restart below is still registered, so the
            // overlay appears once a message arrives.
            if (message != null) {
                // Here the padding goes on the column itself, as there is no list to take it.
                Column(modifier = modifier.padding(colors ?: c0.X_2(0f, 0f, 0f, 0f))) {
                    // Passing null for both click callbacks leaves taps and long presses on the
                    // text without effect; the actions below take their place.
                    MessageRow(
                        message, typography?.body ?: ChatTheme.typography.body, null, null, onQuote, onAttachment,
                        onImage, onVideo, onFile, onRetryClick,
                    )
                    Row {
                        // Every action except edit passes the shown message to its callback.
                        ActionButton(R.string.message_action_reply) { onReplyClick?.invoke(message) }
                        ActionButton(R.string.message_action_copy) { onCopyClick?.invoke(message) }
                        // The edit callback is called with no argument, so it is not told which
                        // message was shown.
                        ActionButton(R.string.message_action_edit) { onEditClick?.invoke() }
                        ActionButton(R.string.message_action_pin) { onPinClick?.invoke(message) }
                        ActionButton(R.string.message_action_delete) { onDeleteClick?.invoke(message) }
                    }
                }
            }
        }
        // Registers the restart that redraws the overlay through ChannelOverlayContent with every
        // argument and the single changed mask.
        composer.endRestartGroup()?.updateScope { restarted, _ ->
            ChannelOverlayContent(
                state, reactionSorting, modifier, colors, style, typography, shapes, dimens, onReplyClick, onCopyClick,
                onDeleteClick, onEditClick, onPinClick, onRetryClick, onSwipe, onThreadClick, onAttachment, onImage,
                onVideo, onFile, onLink, onMention, onQuote, onReact, onSelect, onScroll, onOpen, selectionState,
                highlightState, scrollState, focusState, sizeState, changed,
            ).invoke(restarted, 0)
        }
    }

    /**
     * [message] as its author, the message it quotes (a tap calls [onQuote] with that one), its
     * text in [textStyle] (a tap calls [onClick] and a long press [onLongClick] with the message)
     * and its attachments, where a tap calls [onImage], [onVideo], [onFile] or else
     * [onAttachment] by the attachment's kind, with the message, the index and the attachment;
     * a retry action ([onRetry]) while its sending failed.
     */
    @Composable
    @OptIn(ExperimentalFoundationApi::class)
    private fun MessageRow(
        message: Message,
        textStyle: TextStyle,
        onClick: fh.l?,
        onLongClick: fh.l?,
        onQuote: fh.l?,
        onAttachment: fh.q_2?,
        onImage: fh.q_2?,
        onVideo: fh.q_2?,
        onFile: fh.q_2?,
        onRetry: fh.a_2?,
    ) {
        // Every row spans the width with 8 dp of horizontal and 4 dp of vertical padding, in
        // either view.
        Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) {
            Text(text = message.user.name, style = textStyle, color = ChatTheme.colors.textLowEmphasis)
            // A tap hands the quoted message, not this one, to onQuote. Because border comes
            // before clickable and padding, the 6 dp padding lies inside both the border and the
            // tap area.
            message.replyTo?.let { quoted ->
                Text(
                    text = quoted.text,
                    style = textStyle,
                    color = ChatTheme.colors.textLowEmphasis,
                    modifier = Modifier
                        .border(1.dp, ChatTheme.colors.textLowEmphasis)
                        .clickable { onQuote?.invoke(quoted) }
                        .padding(6.dp),
                )
            }
            // The trailing lambda of combinedClickable is the plain tap; both tap and long press
            // pass this message.
            Text(
                text = message.text,
                style = textStyle,
                color = ChatTheme.colors.textHighEmphasis,
                modifier = Modifier.fillMaxWidth().combinedClickable(
                    onLongClick = { onLongClick?.invoke(message) },
                ) { onClick?.invoke(message) },
            )
            // A type-specific callback that is null falls back to onAttachment through the elvis
            // after the when. For example, a "video" attachment with onVideo null calls
            // onAttachment, and an unknown or null type always does. The index passed on counts
            // from 0 in message.attachments.
            message.attachments.forEachIndexed { index, attachment ->
                val callback = when (attachment.type) {
                    "image" -> onImage
                    "video" -> onVideo
                    "file" -> onFile
                    else -> onAttachment
                } ?: onAttachment
                // Each attachment is shown as its label in the accent color.
                Text(
                    text = MessageAttachmentLayout.attachmentLabel(attachment),
                    style = textStyle,
                    color = ChatTheme.colors.primaryAccent,
                    modifier = Modifier.clickable { callback?.invoke(message, index, attachment) }.padding(vertical = 4.dp),
                )
            }
            // Only a permanent send failure shows retry; other sync statuses leave the action out.
            if (message.syncStatus == SyncStatus.FAILED_PERMANENTLY) {
                // Retry is called with no argument, so the callback is not told which row was
                // tapped.
                ActionButton(R.string.message_action_retry) { onRetry?.invoke() }
            }
        }
    }
}
