/*
 * Captures every argument of ReactionListScreen.showReactionListWide so the call can be rerun as a
 * Function2 of a Composer and an Integer. Besides the item scope, list repository, sorting,
 * channel state and callbacks, it keeps nine extra ComposableLambda slots, lambdaA to lambdaI, and
 * four flag words. invoke casts the first argument to Composer and requires the second to be a
 * non-null Integer it never reads. It updates the first three flag words, passes the fourth
 * unchanged and returns Unit.INSTANCE after the call.
 */
package app.chat;

import io.getstream.chat.android.models.ReactionSorting;

import client.ReactionListRepository;

import io.getstream.chat.android.client.channel.state.ChannelState;

import app.call.ui2.ReactionListScreen;

import app.compose3.ComposableLambda;

import kotlin.Unit;

import functions.ComposableFunction3;
import functions.Function1;
import functions.Function2;

import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class ReactionListLambdaWide implements Function2 {

    //columns
    public final LazyItemScope lazyListState;
    public final ReactionListRepository listState;
    public final ReactionSorting sorting;
    public final ChannelState channelState;
    public final Function1 onReactionClick;
    public final Function1 onReactionLongClick;
    public final Function1 onUserClick;
    public final Function2 emptyContent;
    /**
     * In this wide form loadingContent is a ComposableFunction3, while emptyContent stays a
     * Function2.
     */
    public final ComposableFunction3 loadingContent;
    public final ComposableFunction3 itemContent;
    public final ComposableFunction3 itemHeader;
    public final ComposableFunction3 itemFooter;
    public final Function1 onLoadMore;
    /**
     * groupHeader is a Function2 here, unlike the ComposableFunction3 header and footer slots.
     */
    public final Function2 groupHeader;
    public final Function1 onScrollEnd;
    public final Function1 onRefresh;
    public final Function1 onError;
    public final Function1 onEmpty;
    /**
     * lambdaA to lambdaI are passed in order right after onEmpty, filling positions 19 to 27 of
     * the call.
     */
    public final ComposableLambda lambdaA;
    public final ComposableLambda lambdaB;
    public final ComposableLambda lambdaC;
    public final ComposableLambda lambdaD;
    public final ComposableLambda lambdaE;
    public final ComposableLambda lambdaF;
    public final ComposableLambda lambdaG;
    public final ComposableLambda lambdaH;
    public final ComposableLambda lambdaI;
    /**
     * First flag word; invoke ORs in bit 0 before updateChangedFlags.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    /**
     * Fourth flag word, handed to showReactionListWide as is, without going through
     * updateChangedFlags.
     */
    public final int flagsD;

    //constructor
    public ReactionListLambdaWide(LazyItemScope lazyListState,
                                  ReactionListRepository listState,
                                  ReactionSorting sorting,
                                  ChannelState channelState,
                                  Function1 onReactionClick,
                                  Function1 onReactionLongClick,
                                  Function1 onUserClick,
                                  Function2 emptyContent,
                                  ComposableFunction3 loadingContent,
                                  ComposableFunction3 itemContent,
                                  ComposableFunction3 itemHeader,
                                  ComposableFunction3 itemFooter,
                                  Function1 onLoadMore,
                                  Function2 groupHeader,
                                  Function1 onScrollEnd,
                                  Function1 onRefresh,
                                  Function1 onError,
                                  Function1 onEmpty,
                                  ComposableLambda lambdaA,
                                  ComposableLambda lambdaB,
                                  ComposableLambda lambdaC,
                                  ComposableLambda lambdaD,
                                  ComposableLambda lambdaE,
                                  ComposableLambda lambdaF,
                                  ComposableLambda lambdaG,
                                  ComposableLambda lambdaH,
                                  ComposableLambda lambdaI,
                                  int flagsA,
                                  int flagsB,
                                  int flagsC,
                                  int flagsD) {
        this.lazyListState = lazyListState;
        this.listState = listState;
        this.sorting = sorting;
        this.channelState = channelState;
        this.onReactionClick = onReactionClick;
        this.onReactionLongClick = onReactionLongClick;
        this.onUserClick = onUserClick;
        this.emptyContent = emptyContent;
        this.loadingContent = loadingContent;
        this.itemContent = itemContent;
        this.itemHeader = itemHeader;
        this.itemFooter = itemFooter;
        this.onLoadMore = onLoadMore;
        this.groupHeader = groupHeader;
        this.onScrollEnd = onScrollEnd;
        this.onRefresh = onRefresh;
        this.onError = onError;
        this.onEmpty = onEmpty;
        this.lambdaA = lambdaA;
        this.lambdaB = lambdaB;
        this.lambdaC = lambdaC;
        this.lambdaD = lambdaD;
        this.lambdaE = lambdaE;
        this.lambdaF = lambdaF;
        this.lambdaG = lambdaG;
        this.lambdaH = lambdaH;
        this.lambdaI = lambdaI;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
    }

    //impl
    @Override
    public final Object invoke(Object composerArg,
                               Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A flagsA of 2 becomes 3 before the update; flagsB and flagsC go through
        // updateChangedFlags unmodified, and flagsD skips it.
        int changed = ComposeUpdater.updateChangedFlags(flagsA | 1);
        int changed1 = ComposeUpdater.updateChangedFlags(flagsB);
        int changed2 = ComposeUpdater.updateChangedFlags(flagsC);
        // lambdaI is read into a local and passed as the last slot, position 27, just before the
        // composer.
        ComposableLambda lastLambda = this.lambdaI;
        int i = this.flagsD;
        // All 32 arguments are positional and many share a type, so reordering or inserting a
        // parameter here still compiles but shifts slots. The composer and the four masks come
        // last.
        ReactionListScreen.showReactionListWide(lazyListState, listState, sorting, channelState,
                onReactionClick, onReactionLongClick, onUserClick, emptyContent, loadingContent, itemContent,
                itemHeader, itemFooter, onLoadMore, groupHeader, onScrollEnd, onRefresh, onError,
                onEmpty, lambdaA, lambdaB, lambdaC, lambdaD, lambdaE, lambdaF, lambdaG, lambdaH, lastLambda,
                composer, changed, changed1, changed2, i);
        return Unit.INSTANCE;
    }
}
