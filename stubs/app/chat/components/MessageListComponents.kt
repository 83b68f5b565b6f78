package app.chat.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.call.ui2.ReactionComposables
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/**
 * Glue for decompiled Compose-compiler output: Stream Chat Compose's message list row in the
 * form the messages screen's item lambda calls it (explicit Composer and changed mask). It hands
 * on to the chat's message with its reactions, [ReactionComposables.ReactionsPanel].
 */
object MessageListComponents {

    /**
     * The row of [item] in the list's [scope], its reactions sorted by [sorting]: a long press
     * opens the message's actions ([onLongItemClick]), the reactions, thread, giphy and quoted
     * message taps go to their callbacks, and the media gallery's result to
     * [onMediaGalleryPreviewResult].
     */
    @Suppress("UNCHECKED_CAST")
    fun MessageList(
        scope: LazyItemScope,
        item: MessageItemState,
        sorting: ReactionSortingByFirstReactionAt,
        onMediaGalleryPreviewResult: Function1<*, *>,
        onThreadClick: (Message) -> Unit,
        onLongItemClick: (Message?) -> Unit,
        onReactionsClick: (Message?) -> Unit,
        onGiphyActionClick: (Any?) -> Unit,
        onQuotedMessageClick: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        ReactionComposables.ReactionsPanel(
            scope,
            item,
            sorting,
            { onLongItemClick(it as Message?) },
            { onReactionsClick(it as Message?) },
            { onThreadClick(it as Message) },
            onGiphyActionClick,
            onQuotedMessageClick,
            onMediaGalleryPreviewResult,
            composer,
            changed,
        )
    }
}
