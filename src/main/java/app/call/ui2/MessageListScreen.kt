/*
 * Draws a chat channel's message list, a single reply with the message it quotes, and a row of
 * reaction order choices, each as a function that takes the Composer and its changed masks
 * directly. Each function opens a restart group under its own fixed key, draws its content through
 * callComposable, and then closes the group. On closing, it registers a restart block that
 * rebuilds the matching lambda from the same arguments, so a recomposition of that group draws it
 * again with those values. MessageRow is the default look of one message in the list and in the
 * reply.
 */
package app.call.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.MessageListLambda
import app.chat.MessageReplyLambda
import app.chat.ReactionSortLambda
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.renbevan.apo.R
import io.getstream.chat.android.models.ReactionSorting
import io.getstream.chat.android.models.ReactionSortingByCount
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.models.ReactionSortingByLastReactionAt
import composecall.callComposable
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.channel.state.ChannelState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * A channel's message list, a reply and the reaction order choice in their compiled form
 * (explicit Composer and changed masks), which [MessageListLambda], [MessageReplyLambda] and
 * [ReactionSortLambda] replay on a restart.
 */
object MessageListScreen {
    /** Restart group keys, fixed so the runtime keeps each group across recompositions. */
    private const val LIST_KEY = 0x4d4c53
    /**
     * The three keys differ from one another, so the runtime can tell the list, reply and sort
     * groups apart when they share a parent.
     */
    private const val REPLY_KEY = 0x4d5250
    private const val SORT_KEY = 0x52534f

    /**
     * The messages of [channelState] in [scope], oldest first: [content] over them; each message
     * between its [itemHeader] and [itemFooter], drawn by [itemContent] (message, Composer,
     * changed) or else as its author and text, where a tap calls [onMessageClick] and a long
     * press [onMessageLongClick] with the message; [listContent] under them; [emptyContent]
     * while the channel has none. The other callbacks and slots are kept for the restart.
     */
    @JvmStatic
    fun showMessageList(
        scope: Modifier,
        chatClient: ChatClient?,
        channelState: ChannelState,
        onMessageClick: functions.Function1?,
        onMessageLongClick: functions.Function1?,
        onThreadClick: functions.Function1?,
        content: functions.Function2?,
        onUserClick: functions.Function1?,
        onScrollEnd: functions.Function1?,
        listContent: functions.Function2?,
        itemContent: functions.ComposableFunction3?,
        itemHeader: functions.ComposableFunction3?,
        itemFooter: functions.ComposableFunction3?,
        groupHeader: functions.ComposableFunction3?,
        onRefresh: functions.Function1?,
        emptyContent: functions.Function2?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // Opens the restart group that endRestartGroup closes below; nothing between them may
        // return early, or the start and end would no longer pair.
        composer.startRestartGroup(LIST_KEY)
        callComposable(composer, 0) {
            // Collecting the channel's message flow subscribes this composition to it, so an added
            // or removed message recomposes the list with the new snapshot.
            val messages = channelState.messages.collectAsState().value
            Column(modifier = scope) {
                // content is drawn before the empty check, so it stays on top whether or not the
                // channel has messages.
                content?.invoke(currentComposer, 0)
                // With no messages, no LazyColumn is created at all, so itemHeader, itemContent
                // and itemFooter never run and only emptyContent shows.
                if (messages.isEmpty()) {
                    emptyContent?.invoke(currentComposer, 0)
                } else {
                    // weight(1f) gives the list the height that content and listContent leave, so
                    // listContent stays visible under a long list instead of being pushed off
                    // screen.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        // Keying by message id keeps each row's state with its message when others
                        // are inserted or removed; LazyColumn needs unique keys, so two messages
                        // sharing an id would throw.
                        items(messages, key = { it.id }) { message ->
                            itemHeader?.invoke(message, currentComposer, 0)
                            // A given itemContent replaces the default row entirely, so
                            // onMessageClick and onMessageLongClick are then not wired here and
                            // the slot must handle taps itself.
                            if (itemContent != null) itemContent.invoke(message, currentComposer, 0)
                            else MessageRow(message, { onMessageClick?.invoke(message) }, { onMessageLongClick?.invoke(message) })
                            itemFooter?.invoke(message, currentComposer, 0)
                        }
                    }
                }
                // listContent sits under the list, or under emptyContent when the channel is
                // empty.
                listContent?.invoke(currentComposer, 0)
            }
        }
        // endRestartGroup returns null when nothing in the group read changeable state, and then
        // no restart block is kept; otherwise the block rebuilds MessageListLambda with both
        // changed masks and invokes it with the restarting composer.
        composer.endRestartGroup()?.updateScope { restarted, _ ->
            MessageListLambda(
                scope, chatClient, channelState, onMessageClick, onMessageLongClick, onThreadClick, content,
                onUserClick, onScrollEnd, listContent, itemContent, itemHeader, itemFooter, groupHeader, onRefresh,
                emptyContent, changed, changed1,
            ).invoke(restarted, 0)
        }
    }

    /**
     * [message] as a reply: the message it answers (its own [Message.replyTo], else the one
     * [channelState] holds under its parent id) quoted over its text, where a tap on the quote
     * calls [onReplyClick] with the quoted message and a tap on the text [onMessageClick] with
     * [message]; [content] under it. [user] is the one who reads it; the reply sits at the end
     * side when it is theirs.
     */
    @JvmStatic
    fun showMessageReply(
        message: Message,
        user: User?,
        channelState: ChannelState,
        onReplyClick: functions.Function1?,
        onMessageClick: functions.Function1?,
        onThreadClick: functions.Function1?,
        content: functions.Function2?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(REPLY_KEY)
        callComposable(composer, 0) {
            // The message's own replyTo wins; only when it is null is the parent id looked up in
            // messagesById, and a parent not loaded there leaves quoted null.
            val quoted = message.replyTo ?: message.parentId?.let { channelState.messagesById.value[it] }
            // Ids are compared, not User objects; with a null user the right side is null, so the
            // reply is never treated as the reader's own and sits at the start side.
            val own = message.user.id == user?.id
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalAlignment = if (own) androidx.compose.ui.Alignment.End else androidx.compose.ui.Alignment.Start,
            ) {
                // Without a quoted message, only the reply's own row is drawn.
                if (quoted != null) {
                    // The low-emphasis border frames the quote so it reads apart from the reply
                    // text below it.
                    Column(Modifier.border(1.dp, ChatTheme.colors.textLowEmphasis).padding(6.dp)) {
                        // A tap hands over the quoted message rather than the reply; long press is
                        // an empty lambda, so it does nothing.
                        MessageRow(quoted, { onReplyClick?.invoke(quoted) }, {})
                    }
                }
                // Long press is empty here too, so in a reply only taps reach the callbacks.
                MessageRow(message, { onMessageClick?.invoke(message) }, {})
                content?.invoke(currentComposer, 0)
            }
        }
        // As in the list, the block rebuilds MessageReplyLambda from the same arguments for the
        // restart.
        composer.endRestartGroup()?.updateScope { restarted, _ ->
            MessageReplyLambda(message, user, channelState, onReplyClick, onMessageClick, onThreadClick, content, changed)
                .invoke(restarted, 0)
        }
    }

    /**
     * The reaction orders as a row of choices, [sorting] the one in force; a tap hands the chosen
     * order to [callback]. [chatClient] is kept for the restart.
     */
    @JvmStatic
    fun showReactionSort(chatClient: ChatClient?, sorting: ReactionSorting, callback: functions.Function1?, composer: Composer, changed: Int) {
        composer.startRestartGroup(SORT_KEY)
        callComposable(composer, 0) {
            Row {
                // The three orders appear in a fixed sequence (first reaction, last reaction,
                // count), each paired with its label resource.
                listOf(
                    ReactionSortingByFirstReactionAt to R.string.reaction_sort_first,
                    ReactionSortingByLastReactionAt to R.string.reaction_sort_last,
                    ReactionSortingByCount to R.string.reaction_sort_count,
                ).forEach { (choice, label) ->
                    TextButton(onClick = { callback?.invoke(choice) }) {
                        // The choice equal to sorting is drawn in high emphasis and the rest in
                        // low; if sorting is none of the three, every label shows in low emphasis.
                        Text(
                            text = stringResource(label),
                            color = if (choice == sorting) ChatTheme.colors.textHighEmphasis else ChatTheme.colors.textLowEmphasis,
                        )
                    }
                }
            }
        }
        // Rebuilds ReactionSortLambda with the same client, order and callback for the restart.
        composer.endRestartGroup()?.updateScope { restarted, _ ->
            ReactionSortLambda(chatClient, sorting, callback, changed, 0).invoke(restarted, 0)
        }
    }

    /** [message]'s author and text; [onClick] on a tap, [onLongClick] on a long press. */
    @Composable
    @OptIn(ExperimentalFoundationApi::class)
    private fun MessageRow(message: Message, onClick: () -> Unit, onLongClick: () -> Unit) {
        // combinedClickable makes the author and the text a single touch target; because padding
        // follows it, the padded area is clickable too.
        Column(Modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(vertical = 2.dp)) {
            // The author is shown in low emphasis over the text in high emphasis, both in the body
            // style.
            Text(text = message.user.name, style = ChatTheme.typography.body, color = ChatTheme.colors.textLowEmphasis)
            Text(text = message.text, style = ChatTheme.typography.body, color = ChatTheme.colors.textHighEmphasis)
        }
    }
}
