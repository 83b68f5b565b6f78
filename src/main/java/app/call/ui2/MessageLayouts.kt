/*
 * Draws the chat room's message list and its items. MessageListLayout hands the SDK's MessageList
 * the task's view model and list state and decides for each item who draws it. A message without
 * images or videos goes to the caller's content slot, and any other goes to MessageItemContent. A
 * tap on a thumbnail comes back as an index, which the list maps to the attachment and to the
 * callback for its kind. Only the list is wrapped in a restart group, which is replayed through
 * MessageListContent.
 */
package app.call.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.chat.MessageItemContent
import app.chat.MessageListContent
import app.ui.theme.ChatStyle
import com.renbevan.apo.R
import composecall.callComposable
import io.getstream.chat.android.compose.ui.messages.list.MessageList
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.ReactionSorting
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import messages.MessageTask

/** Whether [attachment] is one the media gallery shows: an image or a video. */
private fun isMedia(attachment: Attachment): Boolean = attachment.type == "image" || attachment.type == "video"

/**
 * The chat room's message list in its compiled form (explicit Composer and changed masks), which
 * [MessageListContent] replays on a restart. A message that carries images or videos is drawn by
 * the list's own item ([MessageItemContent]), where a tap on the attachment at an index calls
 * [onImageClick] or [onVideoClick] (any other kind [onAttachmentClick]) with the message, the index
 * and the attachment; every other message by the caller's [content] (the item state and [state]).
 * The other callbacks and slots are kept for the restart; the list itself calls no more of them.
 */
object MessageListLayout {
    /** The restart group's key, fixed so the runtime keeps the list's group across recompositions. */
    private const val KEY = 0x4d4c4c

    /**
     * The parameters must keep MessageListContent's order, since the restart scope passes them
     * straight back in that order.
     */
    @JvmStatic
    fun render(
        state: MessageTask,
        reactionSorting: ReactionSorting?,
        onReactionClick: fh.l?,
        modifier: Modifier,
        style: ChatStyle?,
        onLongPress: fh.l?,
        onReply: fh.l?,
        onThreadReply: fh.p_2?,
        onAttachmentClick: fh.q_2?,
        onImageClick: fh.q_2?,
        onVideoClick: fh.q_2?,
        onFileClick: fh.q_2?,
        onUserClick: fh.l?,
        onMentionClick: fh.p_2?,
        onLinkClick: fh.l?,
        onQuoteClick: fh.l?,
        onRetry: fh.a_2?,
        onPollVote: fh.p_2?,
        onPollEnd: fh.l?,
        onPollOption: fh.l?,
        content: fh.r_2?,
        header: fh.r_2?,
        footer: fh.r_2?,
        overlay: fh.r_2?,
        extra: fh.r_2?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        default: Int,
    ) {
        // Paired with endRestartGroup below, so no path may leave the body between the two calls.
        composer.startRestartGroup(KEY)
        callComposable(composer, 0) {
            // Loading and empty states use LoadingMessages and EmptyMessages. The scroll position
            // lives in state.listState, outside this group, so restarts keep it.
            MessageList(
                viewModel = state.viewModel,
                modifier = modifier,
                messagesLazyListState = state.listState,
                loadingContent = { LoadingMessages() },
                emptyContent = { EmptyMessages() },
                itemContent = { item ->
                    val message = item.message
                    if (content != null && message.attachments.none(::isMedia)) {
                        // A message with no image or video attachments, one with none at all
                        // included, goes to content. When content is null, every message takes the
                        // branch below.
                        content.invoke(item, state, currentComposer, 0)
                    } else {
                        // The item hands the index of the tapped attachment; its kind picks the callback.
                        val onClick = fh.l { index ->
                            val attachment = message.attachments[index as Int]
                            // The kind decides the callback. For example, index 1 of [file, image]
                            // calls onImageClick with (message, 1, image), and any kind other than
                            // image or video calls onAttachmentClick.
                            val callback = when (attachment.type) {
                                "image" -> onImageClick
                                "video" -> onVideoClick
                                else -> onAttachmentClick
                            }
                            // A null callback makes the tap do nothing.
                            callback?.invoke(message, index, attachment)
                        }
                        // The positional arguments must follow MessageItemContent's order. The
                        // built item is invoked at once with the current composer and mask 0.
                        MessageItemContent(state, message, onClick, onLongPress, onReply, null, onPollVote, style, null)
                            .invoke(currentComposer, 0)
                    }
                },
            )
        }
        // Null when the body read nothing that can change. Otherwise the scope rebuilds
        // MessageListContent with the same arguments and masks and replays it on the restarted
        // composer.
        composer.endRestartGroup()?.updateScope { restarted, _ ->
            MessageListContent(
                state, reactionSorting, onReactionClick, modifier, style, onLongPress, onReply, onThreadReply,
                onAttachmentClick, onImageClick, onVideoClick, onFileClick, onUserClick, onMentionClick, onLinkClick,
                onQuoteClick, onRetry, onPollVote, onPollEnd, onPollOption, content, header, footer, overlay, extra,
                changed, changed1, changed2, default,
            ).invoke(restarted, 0)
        }
    }
}

/**
 * One message in its compiled form: a bubble on the end side when [currentUser] wrote it, else on
 * the start side, with the message's images and videos over its text. A tap on a media attachment
 * calls [onClick] with the attachment's index in the message; a long press on the bubble calls
 * [onLongClick] with the message. The other callbacks are kept by the callers' restart lambdas.
 */
object MessageItemLayout {
    /**
     * Only onClick and onLongClick are used here. The remaining parameters exist to match the
     * callers' fixed argument order.
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun render(
        message: Message,
        currentUser: User?,
        highlight: Any?,
        onClick: fh.l?,
        onLongClick: fh.l?,
        onReply: fh.l?,
        onThread: fh.l?,
        onVote: fh.p_2?,
        style: ChatStyle?,
        onPin: fh.l?,
        leading: Any?,
        trailing: Any?,
        footer: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer, 0) {
            // Ownership is decided by user id, and a null currentUser gives false, so the message
            // sits on the start side.
            val own = message.user.id == currentUser?.id
            // The full-width row lets the arrangement pick the side: End for own messages, Start
            // for all others.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = if (own) Arrangement.End else Arrangement.Start,
            ) {
                // The bubble width is capped by the theme's dimension. Own messages take the
                // own-message background, and others a 10% alpha tint of the low-emphasis text
                // colour. The plain tap does nothing, so only a long press reacts on the bubble.
                Column(
                    modifier = Modifier
                        .widthIn(max = ChatTheme.dimens.messageItemMaxWidth)
                        .background(ChatTheme.ownMessageTheme.backgroundColor.takeIf { own } ?: ChatTheme.colors.textLowEmphasis.copy(alpha = 0.1f))
                        .combinedClickable(onLongClick = { onLongClick?.invoke(message) }, onClick = {})
                        .padding(8.dp),
                ) {
                    // forEachIndexed counts every attachment, so the index is the position in
                    // message.attachments even when files sit between the media. For example,
                    // [file, video] reports 1 for the video.
                    message.attachments.forEachIndexed { index, attachment ->
                        if (isMedia(attachment)) MediaThumbnail(attachment) { onClick?.invoke(index) }
                    }
                    // Empty text draws nothing, so a media-only message shows just its thumbnails.
                    if (message.text.isNotEmpty()) {
                        Text(text = message.text, style = ChatTheme.typography.body, color = ChatTheme.colors.textHighEmphasis)
                    }
                }
            }
        }
    }

    /** An image or video attachment as its thumbnail, described by its kind; [onTap] on a tap. */
    @androidx.compose.runtime.Composable
    private fun MediaThumbnail(attachment: Attachment, onTap: () -> Unit) {
        // Any kind other than video counts as an image here, since only media attachments reach
        // this tile.
        val video = attachment.type == "video"
        val description = stringResource(if (video) R.string.chat_room_video else R.string.chat_room_image)
        // The description is set on the Box through semantics, so the whole tile is announced by
        // its kind.
        Box(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .size(160.dp)
                .semantics { contentDescription = description }
                .combinedClickable(onClick = onTap),
            contentAlignment = Alignment.Center,
        ) {
            // The thumbnail URL is preferred and falls back to the full image. With neither, the
            // tile stays empty apart from the play icon for a video.
            val url = attachment.thumbUrl ?: attachment.imageUrl
            if (url != null) AsyncImageUrl(url, Modifier.size(160.dp), null) {}
            // The play icon is drawn last, so it sits centred on top of the thumbnail.
            if (video) Icon(Icons.Filled.PlayArrow, contentDescription = null)
        }
    }
}
