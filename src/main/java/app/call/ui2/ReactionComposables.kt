/*
 * Draws one message of the chat list with its reactions by calling MessageItems.MessageItem, with
 * most optional callbacks left null and the default leading and trailing slots. The call opens its
 * own restart group and, on closing it, registers a MessageReactionsLambda built from the same
 * arguments, so a recomposition of that group draws the message again. itemScope is not used for
 * drawing; it is only handed to the restart lambda.
 */
package app.call.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.chat.flow.MessageCallback
import app.chat.ui2.DefaultMessageSlots
import app.chat.ui2.MessageReactionsLambda
import app.eventhandling.CurrentUser
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/**
 * The chat's message with its reactions in the compiled form (explicit Composer and changed mask)
 * that its restart lambda, MessageReactionsLambda, re-calls it in.
 */
object ReactionComposables {

    /**
     * [messageItem] in the list's [itemScope], drawn by the chat's message item with the default
     * leading and trailing slots: its reactions sorted by [sorting], [onLongItemClick] for a long
     * press, the reactions, thread, giphy and quoted-message taps to their callbacks and a media
     * preview's result to [onMediaResult]. The group restarts with the same values when what it
     * read changes.
     */
    @JvmStatic
    fun ReactionsPanel(
        itemScope: LazyItemScope,
        messageItem: MessageItemState,
        sorting: ReactionSortingByFirstReactionAt,
        onLongItemClick: (Any?) -> Unit,
        onReactionsClick: MessageCallback,
        onThreadClick: MessageCallback,
        onGiphyActionClick: MessageCallback,
        onQuotedMessageClick: MessageCallback,
        onMediaResult: CurrentUser,
        composer: Composer,
        changed: Int,
    ) {
        // The composer returned here is the one the item draws into and the one closed below, so
        // the group's start and end pair on the same object.
        val group = composer.startRestartGroup(-1470216036)
        // Arguments are positional, so their order must match MessageItem's parameters; the
        // trailing integers are the changed masks passed down and must change along with the
        // arguments.
        MessageItems.MessageItem(
            messageItem, sorting, onLongItemClick, null, null, onReactionsClick, onThreadClick, null, null, null,
            null, null, null, null, onGiphyActionClick, onQuotedMessageClick, null, null, null, onMediaResult,
            DefaultMessageSlots.leadingSlot, null, null, DefaultMessageSlots.trailingSlot, null, group,
            0x48, 0, 3078, 23543704,
        )
        // The restart block is the lambda object itself, holding every argument and the caller's
        // changed mask.
        group.endRestartGroup()?.updateScope(
            MessageReactionsLambda(
                itemScope, messageItem, sorting, onLongItemClick, onReactionsClick, onThreadClick,
                onGiphyActionClick, onQuotedMessageClick, onMediaResult, changed,
            )
        )
    }
}
