/*
 * Draws a regular chat message as a column: a one-line grey preview of the quoted message, if
 * there is one, above the message text. messageContainer is the entry point that receives the
 * composer and change flags; it wraps the function-object callbacks into Kotlin lambdas and runs
 * MessageContainer through callComposable, dropping the callbacks the content does not use. A long
 * press on the column or on the quote reports the whole message, while a tap on the quote reports
 * only the quoted one.
 */
package messageui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composecall.callComposable
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import messageactions.MessageActions

/**
 * The content of a regular message (one that is more than emoji) in the compiled form (explicit
 * Composer) that its restart lambda (app.chat.avatar.MessageContentInvoker, kind 2) calls it in.
 */
object MessageContainers {

    /**
     * [item]'s message as a column: the message it quotes, if any (a tap runs
     * [onQuotedMessageClick] with that message), over the message's text. A long press anywhere
     * runs [onLongItemClick] with the message.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun MessageContainer(
        item: MessageItemState,
        modifier: Modifier,
        onLongItemClick: (Message) -> Any?,
        onQuotedMessageClick: (Message) -> Any?,
    ) {
        val message = item.message
        // onClick is a required parameter of combinedClickable, so it is passed as an empty lambda
        // and a tap on the column itself does nothing.
        Column(modifier.combinedClickable(onLongClick = { onLongItemClick(message) }, onClick = {})) {
            val quoted = message.replyTo
            if (quoted != null) {
                Text(
                    quoted.text,
                    Modifier.combinedClickable(
                        onLongClick = { onLongItemClick(message) },
                        onClick = { onQuotedMessageClick(quoted) },
                    ),
                    color = Color.Gray,
                    maxLines = 1,
                )
            }
            // An empty text draws nothing, so a message that only quotes shows just the quote.
            if (message.text.isNotEmpty()) {
                Text(message.text)
            }
        }
    }

    /**
     * [MessageContainer] of [item] on [composer]. The chat stand-in keeps no giphy actions, links,
     * mentions or gallery results to act on, and the content factory [factory] holds nothing, so
     * those are not handed on.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun messageContainer(
        item: MessageItemState,
        modifier: Modifier,
        factory: MessageActions?,
        onLongItemClick: fh.l,
        onGiphyActionClick: fh.l,
        onQuotedMessageClick: fh.l,
        onLinkClick: fh.p_2,
        onUserMentionClick: fh.l,
        onMediaGalleryPreviewResult: fh.l,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, changed) {
            // Only the long-press and quoted-message callbacks are adapted to Kotlin function
            // types here; onGiphyActionClick, onLinkClick, onUserMentionClick and
            // onMediaGalleryPreviewResult are never invoked.
            MessageContainer(item, modifier, { onLongItemClick.invoke(it) }, { onQuotedMessageClick.invoke(it) })
        }
    }
}
