/*
 * Adapts a caller that passes every message item argument by position to the chat SDK's
 * MessageItem, which is called by name with only the few arguments it uses. Null callbacks become
 * lambdas that do nothing, and a null modifier becomes the empty Modifier. The leading and footer
 * slots are cast back to ComposableLambda and invoked with the current composer. Every other
 * argument, the masks included, goes no further.
 */
package app.call.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composecall.callComposable
import io.getstream.chat.android.compose.ui.messages.list.MessageItem as ChatMessageItem
import io.getstream.chat.android.models.ReactionSorting
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/**
 * The chat's message item in the compiled form (explicit Composer, three changed masks and a
 * defaults mask) that the message list's item lambda (app.login.content.MessageListItemContent)
 * calls it in. A null argument is one the caller left to its default; the slots come as the
 * runtime's composable lambdas of (scope, item, Composer, Int).
 */
object MessageItems {

    /**
     * [messageItem] drawn by the chat's message item: [onLongItemClick] takes a long press on it,
     * [onQuotedMessageClick] a tap on its quoted message, [leadingContent] leads its row and
     * [footerContent] ends its column. Reactions, threads, polls, giphy actions and media results
     * have nothing to draw in the chat stand-in, so their callbacks are not handed on.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun MessageItem(
        messageItem: MessageItemState,
        reactionSorting: ReactionSorting?,
        onLongItemClick: ((Any?) -> Unit)?,
        modifier: Modifier?,
        messageContentFactory: Any?,
        onReactionsClick: ((Any?) -> Unit)?,
        onThreadClick: ((Any?) -> Unit)?,
        onPollUpdated: Any?,
        onCastVote: Any?,
        onRemoveVote: Any?,
        selectPoll: Any?,
        onAddAnswer: Any?,
        onClosePoll: Any?,
        onAddPollOption: Any?,
        onGiphyActionClick: ((Any?) -> Unit)?,
        onQuotedMessageClick: ((Any?) -> Unit)?,
        onUserAvatarClick: Any?,
        onLinkClick: Any?,
        onUserMentionClick: Any?,
        onMediaGalleryPreviewResult: Function1<*, *>?,
        leadingContent: Any?,
        headerContent: Any?,
        centerContent: Any?,
        footerContent: Any?,
        trailingContent: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int,
    ) {
        // The caller's changed and defaults masks are not forwarded; the body is given 0 instead.
        callComposable(composer, 0) {
            // Parameters not named here keep the SDK's defaults. A null slot draws nothing, but a
            // slot of any other type than ComposableLambda makes the cast throw. Each callback is
            // wrapped in a fresh lambda, so a null one simply does nothing.
            ChatMessageItem(
                messageItem = messageItem,
                onLongItemClick = { onLongItemClick?.invoke(it) },
                modifier = modifier ?: Modifier,
                onQuotedMessageClick = { onQuotedMessageClick?.invoke(it) },
                leadingContent = { item -> (leadingContent as ComposableLambda?)?.invoke(this, item, currentComposer, 0) },
                footerContent = { item -> (footerContent as ComposableLambda?)?.invoke(this, item, currentComposer, 0) },
            )
        }
    }
}
