/*
 * Draws a channel's reactions grouped by type, behind two entry points that take an explicit
 * Composer and changed masks. Each entry opens a restart group under its own fixed key and
 * composes the private ReactionList through callComposable. It then closes the group with an
 * update scope that rebuilds ReactionListLambda or ReactionListLambdaWide from the same arguments,
 * so the runtime can rerun just that entry. ReactionList chooses between loading, empty, a plain
 * column and a lazy column, and ReactionRow is the row it falls back to. The plain entry reads
 * reactions through the shared channelReactions, and the wide one through the listState its caller
 * passes.
 */
package app.call.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ReactionListLambda
import app.chat.ReactionListLambdaWide
import app.compose3.ComposableLambda
import client.ReactionListRepository
import composecall.callComposable
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.channel.state.ChannelState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Reaction

/**
 * The reactions given in a channel in their compiled form (explicit Composer and changed masks),
 * which [ReactionListLambda] and [ReactionListLambdaWide] replay on a restart.
 */
object ReactionListScreen {
    /** Restart group keys, fixed so the runtime keeps each group across recompositions. */
    private const val LIST_KEY = 0x52454c
    /**
     * Differs from LIST_KEY so that the runtime tells the wide group apart from the plain list's
     * group.
     */
    private const val WIDE_KEY = 0x524557

    /** Reads the reactions of the list that is given no source of its own. */
    private val channelReactions = ReactionListRepository()

    /**
     * The latest reactions on [channelState]'s messages, in [sorting]'s order, grouped by their
     * type: each group between [groupHeader] and [groupFooter] (the type, Composer, changed), each
     * reaction between [itemHeader] and drawn by [itemContent] (the reaction, Composer, changed),
     * or else as its type and its user's name, where a tap on the reaction calls
     * [onReactionClick] and a long press [onReactionLongClick] with it, and a tap on the name
     * [onUserClick] and a long press [onUserLongClick] with the user; [itemFooter] closes the
     * list. [loadingContent] (else a progress circle) shows while the channel loads and
     * [emptyContent] while it has no reactions. [repository] and the paging, refresh and error
     * callbacks are kept for the restart.
     */
    @JvmStatic
    fun showReactionList(
        repository: ChatClient?,
        sorting: io.getstream.chat.android.models.ReactionSorting?,
        channelState: ChannelState,
        onReactionClick: functions.Function1?,
        onReactionLongClick: functions.Function1?,
        onUserClick: functions.Function1?,
        onUserLongClick: functions.Function1?,
        emptyContent: functions.Function2?,
        loadingContent: functions.Function2?,
        itemContent: functions.ComposableFunction3?,
        itemHeader: functions.ComposableFunction3?,
        itemFooter: functions.Function2?,
        groupHeader: functions.ComposableFunction3?,
        groupFooter: functions.ComposableFunction3?,
        onLoadMore: functions.Function1?,
        onScrollEnd: functions.Function1?,
        onRefresh: functions.Function0?,
        onError: functions.Function1?,
        onEmpty: functions.Function1?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // Must stay paired with endRestartGroup below; everything composed between the two calls
        // is the part the runtime can restart on its own.
        composer.startRestartGroup(LIST_KEY)
        // The incoming changed and changed1 masks are not handed to the content here; they only
        // reach the restart lambda.
        callComposable(composer, 0) {
            // Reactions are read afresh from channelReactions for channelState in sorting's order.
            // itemFooter becomes listFooter, called with the current composer and mask 0, so it
            // shows once after the last group and not after each reaction.
            ReactionList(
                Modifier, channelReactions.reactions(channelState, sorting), channelState, onReactionClick,
                onReactionLongClick, onUserClick, onUserLongClick, emptyContent, loadingContent, itemContent,
                itemHeader, groupHeader, groupFooter,
            ) { itemFooter?.invoke(currentComposer, 0) }
        }
        // endRestartGroup gives null when the group read nothing that can invalidate it, and then
        // no scope is set. Otherwise the stored lambda rebuilds ReactionListLambda with every
        // argument, the masks included, and invokes it with the restarting composer.
        composer.endRestartGroup()?.updateScope { restarted, _ ->
            ReactionListLambda(
                repository, sorting, channelState, onReactionClick, onReactionLongClick, onUserClick, onUserLongClick,
                emptyContent, loadingContent, itemContent, itemHeader, itemFooter, groupHeader, groupFooter, onLoadMore,
                onScrollEnd, onRefresh, onError, onEmpty, changed, changed1,
            ).invoke(restarted, 0)
        }
    }

    /**
     * The same reaction list drawn as one item of an outer lazy list ([itemScope] is that item's
     * scope, whose width it fills), with the reactions [listState] reads from
     * [channelState]: [itemContent], [itemHeader] and [itemFooter] take the reaction,
     * [loadingContent] the channel state while it loads; [emptyContent] shows while there is none. Taps reach [onReactionClick],
     * [onReactionLongClick] and [onUserClick] as in [showReactionList]. The paging callbacks, the
     * group header and the nine composable slots are kept for the restart; nothing shows where
     * they go.
     */
    @JvmStatic
    fun showReactionListWide(
        itemScope: LazyItemScope,
        listState: ReactionListRepository,
        sorting: io.getstream.chat.android.models.ReactionSorting?,
        channelState: ChannelState,
        onReactionClick: functions.Function1?,
        onReactionLongClick: functions.Function1?,
        onUserClick: functions.Function1?,
        emptyContent: functions.Function2?,
        loadingContent: functions.ComposableFunction3?,
        itemContent: functions.ComposableFunction3?,
        itemHeader: functions.ComposableFunction3?,
        itemFooter: functions.ComposableFunction3?,
        onLoadMore: functions.Function1?,
        groupHeader: functions.Function2?,
        onScrollEnd: functions.Function1?,
        onRefresh: functions.Function1?,
        onError: functions.Function1?,
        onEmpty: functions.Function1?,
        lambdaA: ComposableLambda?,
        lambdaB: ComposableLambda?,
        lambdaC: ComposableLambda?,
        lambdaD: ComposableLambda?,
        lambdaE: ComposableLambda?,
        lambdaF: ComposableLambda?,
        lambdaG: ComposableLambda?,
        lambdaH: ComposableLambda?,
        lambdaI: ComposableLambda?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        default: Int,
    ) {
        // Opens the wide variant's own restart group, closed at endRestartGroup below.
        composer.startRestartGroup(WIDE_KEY)
        callComposable(composer, 0) {
            // Entering itemScope makes fillParentMaxWidth available, so the Box takes the outer
            // lazy list's width rather than just its content's.
            with(itemScope) {
                Box(Modifier.fillParentMaxWidth()) {
                    // onUserLongClick, loadingContent, groupHeader and groupFooter go in as null,
                    // so the name has no long press and groups get no header or footer. The
                    // loadingContent slot is wrapped as loading so that it receives channelState.
                    // itemFooter runs after each reaction, and the list footer is empty.
                    ReactionList(
                        Modifier.fillMaxWidth(), listState.reactions(channelState, sorting), channelState,
                        onReactionClick, onReactionLongClick, onUserClick, null, emptyContent, null, itemContent,
                        itemHeader, null, null,
                        loading = loadingContent?.let { slot -> { slot.invoke(channelState, currentComposer, 0) } },
                        itemFooter = itemFooter,
                        inItem = true,
                    ) {}
                }
            }
        }
        // On restart, rebuilds ReactionListLambdaWide with every argument, the nine lambdas and
        // all four masks included, and invokes it with the restarting composer.
        composer.endRestartGroup()?.updateScope { restarted, _ ->
            ReactionListLambdaWide(
                itemScope, listState, sorting, channelState, onReactionClick, onReactionLongClick, onUserClick,
                emptyContent, loadingContent, itemContent, itemHeader, itemFooter, onLoadMore, groupHeader,
                onScrollEnd, onRefresh, onError, onEmpty, lambdaA, lambdaB, lambdaC, lambdaD, lambdaE, lambdaF,
                lambdaG, lambdaH, lambdaI, changed, changed1, changed2, default,
            ).invoke(restarted, 0)
        }
    }

    /**
     * [reactions] grouped by type in a lazy column, as [showReactionList] says; [loading] (or
     * [loadingContent], or a progress circle) while [channelState] loads, [itemFooter] after each
     * reaction when given, [listFooter] at the end. Inside an outer lazy list's item ([inItem])
     * the reactions stand in a plain column, as a lazy one can't be measured there.
     */
    @Composable
    private fun ReactionList(
        modifier: Modifier,
        reactions: List<Reaction>,
        channelState: ChannelState,
        onReactionClick: functions.Function1?,
        onReactionLongClick: functions.Function1?,
        onUserClick: functions.Function1?,
        onUserLongClick: functions.Function1?,
        emptyContent: functions.Function2?,
        loadingContent: functions.Function2?,
        itemContent: functions.ComposableFunction3?,
        itemHeader: functions.ComposableFunction3?,
        groupHeader: functions.ComposableFunction3?,
        groupFooter: functions.ComposableFunction3?,
        loading: (@Composable () -> Unit)? = null,
        itemFooter: functions.ComposableFunction3? = null,
        inItem: Boolean = false,
        listFooter: @Composable () -> Unit,
    ) {
        // Shared by both column branches, so the plain and lazy layouts draw each reaction the
        // same way: the header, then the caller's content or the default row, then the footer.
        val reactionItem: @Composable (Reaction) -> Unit = { reaction ->
            itemHeader?.invoke(reaction, currentComposer, 0)
            if (itemContent != null) itemContent.invoke(reaction, currentComposer, 0)
            else ReactionRow(reaction, onReactionClick, onReactionLongClick, onUserClick, onUserLongClick)
            itemFooter?.invoke(reaction, currentComposer, 0)
        }
        // groupBy keeps the order in which each type first appears, and the order of reactions
        // within each type. For example, like, love, like gives like with the first and third
        // reactions, then love with the second. The sorting therefore decides the group order.
        val groups = reactions.groupBy { it.type }
        // collectAsState subscribes to the loading flag, so each change recomposes this list and
        // picks the branch again.
        val isLoading = channelState.loadingState.collectAsState().value
        // Loading is checked first, so an empty list during loading shows the loading content
        // rather than emptyContent.
        when {
            // The loading lambda wins over loadingContent, and a centred progress circle is used
            // only when both are null.
            isLoading -> when {
                loading != null -> loading()
                loadingContent != null -> loadingContent.invoke(currentComposer, 0)
                else -> Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
            // With a null emptyContent, an empty list draws nothing at all.
            reactions.isEmpty() -> emptyContent?.invoke(currentComposer, 0)
            // This branch composes every reaction at once, since nothing here is lazy.
            inItem -> Column(modifier = modifier) {
                groups.forEach { (type, group) ->
                    groupHeader?.invoke(type, currentComposer, 0)
                    // Each reaction goes through reactionItem in the order the group holds.
                    group.forEach { reactionItem(it) }
                    groupFooter?.invoke(type, currentComposer, 0)
                }
                listFooter()
            }
            else -> LazyColumn(modifier = modifier) {
                // Each group adds its optional header item, one lazy item per reaction, then its
                // optional footer item.
                groups.forEach { (type, group) ->
                    slot(groupHeader, type)
                    items(group) { reactionItem(it) }
                    slot(groupFooter, type)
                }
                // The footer is always the last item, even when listFooter draws nothing.
                item { listFooter() }
            }
        }
    }

    /** An item drawing [content] with [type] when the caller gave one. */
    private fun LazyListScope.slot(content: functions.ComposableFunction3?, type: String) {
        // A null slot adds no item at all, so a missing header leaves no empty entry in the list.
        if (content != null) item { content.invoke(type, currentComposer, 0) }
    }

    /**
     * [reaction] as its type and its user's name: a tap or long press on the row goes to
     * [onReactionClick] or [onReactionLongClick] with the reaction, on the name to [onUserClick]
     * or [onUserLongClick] with the user.
     */
    @Composable
    @OptIn(ExperimentalFoundationApi::class)
    private fun ReactionRow(
        reaction: Reaction,
        onReactionClick: functions.Function1?,
        onReactionLongClick: functions.Function1?,
        onUserClick: functions.Function1?,
        onUserLongClick: functions.Function1?,
    ) {
        // The whole row is one combined clickable. A null callback still takes the tap, but
        // nothing runs.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(onLongClick = { onReactionLongClick?.invoke(reaction) }) { onReactionClick?.invoke(reaction) }
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The type is shown as its raw string, with no mapping to an emoji.
            Text(text = reaction.type, style = ChatTheme.typography.body, color = ChatTheme.colors.textHighEmphasis)
            Spacer(Modifier.width(12.dp))
            // user can be null; the text and clickability below cover that case.
            val user = reaction.user
            // Falls back from the user's name to the user's id when the name is empty, and to the
            // reaction's userId when there is no user. For example, a name of "" and an id of "u1"
            // shows "u1". The clickable is disabled without a user, so the user callbacks never
            // receive null.
            Text(
                text = user?.name?.ifEmpty { user.id } ?: reaction.userId,
                style = ChatTheme.typography.body,
                color = ChatTheme.colors.textLowEmphasis,
                modifier = Modifier.combinedClickable(
                    enabled = user != null,
                    onLongClick = { onUserLongClick?.invoke(user) },
                ) { onUserClick?.invoke(user) },
            )
        }
    }
}
