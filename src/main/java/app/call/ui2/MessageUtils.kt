// Channel construction below uses the coroutines library's internal channel classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.call.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.call.ui.AvatarImage
import app.call.ui.MessageAttachmentUtils
import app.call.ui.MessageReadStatus
import app.call.ui.TimestampFormatter
import app.chat.ui2.ToggleOrSelectAction
import app.chat.compose2.DispatchLambda
import app.chat.flow.MessageItem
import app.chat.flow.MessageListItemState
import app.chat.flow.MessagePosition
import app.chat.flow.VisibilityLevel
import app.chat.format.DateFormatType
import app.chat.message.MessageStateUtils
import app.chat.theme.LocalMessageAlignmentProvider
import app.chat.ui2.MessageAttachmentsPreview
import app.login.content.MessageListItemContent
import io.getstream.chat.android.compose.ui.theme.ChatTheme as ChatStyle
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.models.User
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel

object MessageUtils {

    @JvmStatic
    fun createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Channel<Any?> {
        // Each capacity constant gets its own branch; any onBufferOverflow other than SUSPEND
        // turns the result into a ConflatedBufferedChannel, so with DROP_OLDEST a capacity of 0
        // becomes a one-slot channel that drops the oldest element instead of a rendezvous.
        val channel: BufferedChannel<Any?> = when (capacity) {
            Channel.RENDEZVOUS -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel(Channel.RENDEZVOUS)
            } else {
                ConflatedBufferedChannel(1, onBufferOverflow)
            }

            Channel.CONFLATED -> {
                // CONFLATED already means "keep only the latest", so it is only accepted with the
                // default SUSPEND policy and is then mapped to one slot with DROP_OLDEST; any
                // other policy throws IllegalArgumentException.
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
            }

            // UNLIMITED ignores onBufferOverflow, because an unbounded buffer never overflows.
            Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED)

            // BUFFERED with SUSPEND takes the library's default capacity, but with a dropping
            // policy it falls back to a single slot, not the default size.
            Channel.BUFFERED -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
            } else {
                ConflatedBufferedChannel(1, onBufferOverflow)
            }

            else -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel(capacity)
            } else {
                ConflatedBufferedChannel(capacity, onBufferOverflow)
            }
        }
        return channel
    }

}

@Composable
fun ColumnScope.renderAttachments(messageItem: MessageItem) {
    // A message with an attachment still being uploaded shows the upload footer instead of the regular one
    val flag = messageItem.message.attachments.any {
        (it.uploadState is Attachment.UploadState.InProgress || it.uploadState is Attachment.UploadState.Idle)
                && it.upload != null
                && MessageAttachmentUtils.run { it.getDuration() } != null
    }
    if (flag) {
        MessageAttachmentsPreview(
            messageItem.message,
            Modifier.align(Alignment.End)
        )
    } else {
        // For messages that MessageStateUtils reports as having an empty traffic source, only
        // those visible to the current user alone get the info view; every other case draws the
        // normal body.
        if (MessageStateUtils.isEmptyTrafficSource(messageItem.message)) {
            if (messageItem.visibility == VisibilityLevel.VISIBLE_FOR_CURRENT_USER) {
                renderMessageInfo(messageItem.message)
            } else {
                renderMessageBody(messageItem)
            }
        } else {
            renderMessageBody(messageItem)
        }
    }
    // Adds 4 dp below a message whose positions include NONE or BOTTOM, which ends a group, and 2
    // dp between messages inside a group.
    Spacer(
        Modifier.size(
            if (messageItem.positions.contains(MessagePosition.NONE) || messageItem.positions.contains(
                    MessagePosition.BOTTOM
                )
            ) 4.dp else 2.dp
        )
    )
}

@Composable
fun RowScope.renderAvatar(messageItem: MessageItem) {
    // The same modifier is shared by both branches, so own messages reserve an empty 24 dp slot
    // and stay aligned with others' messages.
    val modifier = Modifier
        .padding(horizontal = 8.dp)
        .size(24.dp)
        .align(Alignment.Bottom)
    // Other users' messages always show one fixed image URL, not a per-user picture; the sender's
    // name serves only as the content description.
    if (!messageItem.isMine) {
        AvatarImage(
            imageUrl = "https://static-content.shop.example/static/mobile-app/Ic%20Akun%20Rounded%20xxxhdpi.png",
            contentDescription = messageItem.message.user.name,
            modifier = modifier
        )
    } else {
        Spacer(modifier = modifier)
    }
}

@Composable
fun LazyItemScope.renderReactions(
    messageListItemState: MessageListItemState,
    reactionSorting: ReactionSortingByFirstReactionAt,
    onAvatarClick: ((User) -> Unit)?,
    onSelect: ToggleOrSelectAction?,
    onDismiss: ToggleOrSelectAction?,
    onLongItemClick: ToggleOrSelectAction?,
    onRetryClick: ToggleOrSelectAction?,
    onLoadMore: DispatchLambda?,
) {
    // Arguments are passed by position, so their order must match MessageReactionsLambda's
    // parameter list exactly; the nulls leave those slots to the callee's defaults, and the avatar
    // and item-content lambdas route back into renderAvatar and MessageListItemContent with the
    // same callbacks.
    MessageReactionsLambda(
        this,
        messageListItemState,
        reactionSorting,
        null,
        onDismiss,
        onLongItemClick,
        onSelect,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        onRetryClick,
        onLoadMore,
        onAvatarClick,
        null,
        null,
        null,
        null,
        { renderAvatar(it) },
        null,
        {
            MessageListItemContent(
                it,
                reactionSorting,
                onDismiss,
                onLongItemClick,
                onSelect,
                onRetryClick,
                onLoadMore,
                onAvatarClick
            )
        },
        null,
        null,
        null,
    )
}

@Composable
fun renderMessageBody(messageItem: MessageItem) {
    val date = messageItem.message
    // Thread participants are shown only when the message has participants and is not deleted.
    val isNotEmpty = date.threadParticipants.isNotEmpty() && !messageItem.isDeleted
    val isMine = messageItem.isMine
    val alignment = LocalMessageAlignmentProvider.current.provideMessageAlignment(messageItem)

    if (isNotEmpty) {
        ThreadParticipantsView(
            date.threadParticipants,
            LocalContext.current.resources.getQuantityString(
                2131820547,
                date.replyCount,
                date.replyCount
            ),
            alignment,
            null
        )
    }

    Column(horizontalAlignment = alignment.contentAlignment) {
        MessageAttachmentsView(messageItem)

        // The footer row is drawn for every message.
        run {
            // Both flags live in remember, so they survive recomposition; the edited label starts
            // visible only when messageTextUpdatedAt is set, and clicking it swaps the two flags
            // so that exactly one of the label and the detail row shows.
            var isReactionsVisible by remember { mutableStateOf(date.messageTextUpdatedAt != null) }
            var reactionsString by remember { mutableStateOf(false) }

            Row(
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Sender name for others' messages, read status for own ones
                if (!isMine) {
                    Text(
                        text = date.user.name,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .weight(1f, fill = false),
                        color = ChatStyle.colors.textLowEmphasis,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ChatStyle.typography.footnote
                    )
                } else {
                    MessageReadStatus(
                        messageItem.message,
                        messageItem.isMessageRead,
                        Modifier.padding(end = 4.dp),
                        messageItem.readBy.size,
                        null,
                        null,
                        null
                    )
                }
                // Date: the later of creation and update time
                var updatedAt = date.updatedAt
                val createdAt = date.createdAt ?: date.createdLocallyAt
                // Picks the later of the two times: with createdAt 10:00 and updatedAt 9:59, or no
                // updatedAt, 10:00 is shown; with updatedAt 10:05 it stays 10:05. createdLocallyAt
                // fills in when the server time is missing.
                if (createdAt != null && (updatedAt == null || !updatedAt.after(createdAt))) {
                    updatedAt = createdAt
                }
                if (updatedAt != null) {
                    TimestampFormatter.TimestampText(updatedAt, type = DateFormatType.TIME)
                }
                // Store Name
                if (isMine) {
                    // A missing key yields "" and a non-String value yields null through the safe
                    // cast, so both end as an empty, hidden label.
                    val store = date.extraData.getOrDefault("crewStoreName", "") as? String
                    // Capitalises the first letter of each space-separated word, so "north side"
                    // becomes "North Side"; the rest of each word is left as it is.
                    val formattedStore = store?.split(" ")?.joinToString(" ") { word ->
                        word.replaceFirstChar { it.uppercase() }
                    } ?: ""
                    if (!formattedStore.isBlank()) {
                        // Strings up to 20 characters are kept; longer ones keep their first 17
                        // characters plus "...", so a 25-character name is shown as 20 characters.
                        val truncated = if (formattedStore.length - 3 <= 17) formattedStore else formattedStore.replaceRange(17, formattedStore.length, "...")
                        Text(
                            text = truncated,
                            modifier = Modifier.padding(horizontal = 6.dp),
                            color = ChatStyle.colors.textLowEmphasis,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ChatStyle.typography.footnote
                        )
                    }
                }
                // Edited label, switching to the edit time when clicked
                if (isReactionsVisible) {
                    Text(
                        text = "·",
                        modifier = Modifier.padding(end = 4.dp),
                        color = ChatStyle.colors.textLowEmphasis,
                        style = ChatStyle.typography.footnote
                    )
                    Text(
                        text = LocalContext.current.getString(2131952149),
                        modifier = Modifier.clickable {
                            isReactionsVisible = false
                            reactionsString = true
                        },
                        color = ChatStyle.colors.textLowEmphasis,
                        style = ChatStyle.typography.footnote
                    )
                }
            }
            // Clicking this row reverses the label's click, hiding the relative edit time and
            // showing the compact label again.
            if (reactionsString) {
                Row(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .clickable {
                            isReactionsVisible = true
                            reactionsString = false
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = LocalContext.current.getString(2131952149),
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .weight(1f, fill = false),
                        color = ChatStyle.colors.textLowEmphasis,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ChatStyle.typography.footnote
                    )
                    TimestampFormatter.TimestampText(date.messageTextUpdatedAt, type = DateFormatType.RELATIVE)
                }
            }
        }
    }
}

/**
 * Replaces each "%s" in order with the matching argument; with lenientFormat("a %s b", 1, 2) the
 * result is "a 1 b [2]", while surplus "%s" markers stay literal when arguments run out.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val args = args as Array<Any?>
    for (i in args.indices) {
        args[i] = lenientToString(args[i])
    }
    // Reserves 16 characters per argument on top of the template length as a starting size
    // estimate.
    var result = StringBuilder(template.length + (args.size * 16))
    var templateStart = 0
    var i = 0
    while (i < args.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        result.append(template, templateStart, placeholderStart)
        result.append(args[i])
        // Skips past the two characters of "%s" so the next search starts after the replaced
        // marker.
        templateStart = placeholderStart + 2
        i++
    }
    result.append(template, templateStart, template.length)

    // Arguments left over because the template ran out of markers are appended in square brackets,
    // separated by commas, rather than being dropped.
    if (i < args.size) {
        result.append(" [")
        result.append(args[i++])
        while (i < args.size) {
            result.append(", ")
            result.append(args[i++])
        }
        result.append(']')
    }

    return result.toString()
}

private fun lenientToString(o: Any?): String {
    // A null argument becomes the text "null" instead of failing.
    return if (o == null) {
        "null"
    } else {
        // A toString that throws an Exception does not abort the formatting; it is replaced by the
        // class name and identity hash, for example "<com.x.Foo@1a2b threw
        // java.lang.IllegalStateException>". Errors are not caught.
        try {
            o.toString()
        } catch (e: Exception) {
            val objectToString =
                o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
            // The warning is logged, with the exception attached, under a fixed logger name and
            // the source names given below.
            val logger =
                Logger.getLogger("com.google.common.base.Strings")
            logger.logp(
                Level.WARNING,
                "com.google.common.base.Strings",
                "lenientToString",
                "Exception during lenientFormat for $objectToString",
                e
            )
            "<$objectToString threw ${e.javaClass.name}>"
        }
    }
}
