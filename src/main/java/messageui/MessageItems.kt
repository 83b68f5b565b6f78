/*
 * Draws the message quoted by a reply as a row of three caller-given slots (leading, center and
 * trailing), each called with the quoted message. messageItem is the entry point that receives the
 * composer and change flags; it turns the function-object slots and callbacks into Kotlin lambdas
 * and runs MessageItem through callComposable. A tap anywhere on the row reports the quoted
 * message to onQuotedMessageClick, and a long press reports it to onLongItemClick. The slots get
 * no callbacks of their own.
 */
package messageui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composecall.callComposable
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * The quoted message of a chat reply in the compiled form (explicit Composer) that its restart
 * lambda (app.chat.avatar.MessageContentInvoker, kind 1) calls it in.
 */
object MessageItems {

    /**
     * [message], the one quoted by a reply, as a row of [leadingContent], [centerContent] and
     * [trailingContent], each given the message. A tap runs [onQuotedMessageClick] with it and a
     * long press [onLongItemClick].
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun MessageItem(
        message: Message,
        onLongItemClick: (Message) -> Any?,
        onQuotedMessageClick: (Message) -> Any?,
        modifier: Modifier,
        leadingContent: (Message, Composer, Int) -> Any?,
        centerContent: (RowScope, Message, Composer, Int) -> Any?,
        trailingContent: (Message, Composer, Int) -> Any?,
    ) {
        // Bottom alignment makes slots of different heights end on the same lower edge.
        Row(
            modifier.combinedClickable(
                onLongClick = { onLongItemClick(message) },
                onClick = { onQuotedMessageClick(message) },
            ),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Each slot is called with the current composer and a change mask of 0. centerContent
            // also receives the RowScope, so it can use weight and other row-only modifiers.
            leadingContent(message, currentComposer, 0)
            centerContent(this, message, currentComposer, 0)
            trailingContent(message, currentComposer, 0)
        }
    }

    /**
     * [MessageItem] of [message] on [composer]. [currentUser] and [replyMessage] (the reply that
     * quotes it) only shape the default slots, which the caller always passes, so they are not
     * read here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun messageItem(
        message: Message,
        currentUser: User?,
        onLongItemClick: fh.l,
        onQuotedMessageClick: fh.l,
        modifier: Modifier,
        replyMessage: Message?,
        leadingContent: fh.q_2,
        centerContent: fh.r_2,
        trailingContent: fh.q_2,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, changed) {
            // Each lambda forwards its arguments unchanged, including the composer and flags the
            // slot is called with.
            MessageItem(
                message,
                { onLongItemClick.invoke(it) },
                { onQuotedMessageClick.invoke(it) },
                modifier,
                { m, c, flags -> leadingContent.invoke(m, c, flags) },
                { scope, m, c, flags -> centerContent.invoke(scope, m, c, flags) },
                { m, c, flags -> trailingContent.invoke(m, c, flags) },
            )
        }
    }
}
