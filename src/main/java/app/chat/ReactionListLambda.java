/*
 * Captures every argument of ReactionListScreen.showReactionList so the call can be rerun later as
 * a Function2 of a Composer and an Integer. The chat client is held in the field named repository
 * and passed first. Sorting, channel state, the click callbacks, the content slots and the paging
 * and status callbacks follow it. invoke casts the first argument to Composer and requires the
 * second to be a non-null Integer without reading its value. It rebuilds two changed masks from
 * the stored flags and returns Unit.INSTANCE after the call.
 */
package app.chat;

import io.getstream.chat.android.models.ReactionSorting;

import io.getstream.chat.android.client.ChatClient;

import io.getstream.chat.android.client.channel.state.ChannelState;

import app.call.ui2.ReactionListScreen;

import kotlin.Unit;

import functions.ComposableFunction3;
import functions.Function0;
import functions.Function1;
import functions.Function2;

import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class ReactionListLambda implements Function2 {

    //columns
    public final ChatClient repository;
    public final ReactionSorting sorting;
    public final ChannelState channelState;
    public final Function1 onReactionClick;
    public final Function1 onReactionLongClick;
    public final Function1 onUserClick;
    public final Function1 onUserLongClick;
    public final Function2 emptyContent;
    public final Function2 loadingContent;
    public final ComposableFunction3 itemContent;
    public final ComposableFunction3 itemHeader;
    /**
     * The footer slot is a Function2 here, not a ComposableFunction3 like the header and group
     * slots.
     */
    public final Function2 itemFooter;
    public final ComposableFunction3 groupHeader;
    public final ComposableFunction3 groupFooter;
    public final Function1 onLoadMore;
    public final Function1 onScrollEnd;
    /**
     * Unlike the other callbacks this one takes no argument, so it is typed Function0.
     */
    public final Function0 onRefresh;
    public final Function1 onError;
    public final Function1 onEmpty;
    /**
     * Changed mask for the first parameter group; invoke sets bit 0 before updateChangedFlags.
     */
    public final int flagsA;
    /**
     * Changed mask for the second group, passed on without extra bits.
     */
    public final int flagsB;

    //constructor
    public ReactionListLambda(ChatClient repository,
                              ReactionSorting sorting,
                              ChannelState channelState,
                              Function1 onReactionClick,
                              Function1 onReactionLongClick,
                              Function1 onUserClick,
                              Function1 onUserLongClick,
                              Function2 emptyContent,
                              Function2 loadingContent,
                              ComposableFunction3 itemContent,
                              ComposableFunction3 itemHeader,
                              Function2 itemFooter,
                              ComposableFunction3 groupHeader,
                              ComposableFunction3 groupFooter,
                              Function1 onLoadMore,
                              Function1 onScrollEnd,
                              Function0 onRefresh,
                              Function1 onError,
                              Function1 onEmpty,
                              int flagsA,
                              int flagsB) {
        this.repository = repository;
        this.sorting = sorting;
        this.channelState = channelState;
        this.onReactionClick = onReactionClick;
        this.onReactionLongClick = onReactionLongClick;
        this.onUserClick = onUserClick;
        this.onUserLongClick = onUserLongClick;
        this.emptyContent = emptyContent;
        this.loadingContent = loadingContent;
        this.itemContent = itemContent;
        this.itemHeader = itemHeader;
        this.itemFooter = itemFooter;
        this.groupHeader = groupHeader;
        this.groupFooter = groupFooter;
        this.onLoadMore = onLoadMore;
        this.onScrollEnd = onScrollEnd;
        this.onRefresh = onRefresh;
        this.onError = onError;
        this.onEmpty = onEmpty;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    //impl
    @Override
    public final Object invoke(Object composerArg,
                               Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A flagsA of 0 becomes 1 and one of 8 becomes 9 before the update; flagsB is updated as
        // stored.
        int changed = ComposeUpdater.updateChangedFlags(flagsA | 1);
        int changed1 = ComposeUpdater.updateChangedFlags(flagsB);
        Function1 onError = this.onError;
        Function1 onEmpty = this.onEmpty;
        // Arguments follow showReactionList's parameter order, with the composer and both masks
        // last. Most callbacks share the type Function1 or ComposableFunction3, so a swapped pair
        // would compile but wire up the wrong handlers.
        ReactionListScreen.showReactionList(repository, sorting, channelState, onReactionClick,
                onReactionLongClick, onUserClick, onUserLongClick, emptyContent, loadingContent, itemContent,
                itemHeader, itemFooter, groupHeader, groupFooter, onLoadMore, onScrollEnd, onRefresh,
                onError, onEmpty, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
