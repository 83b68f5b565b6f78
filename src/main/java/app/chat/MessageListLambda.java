/*
 * Captures every argument of MessageListScreen.showMessageList so the call can be rerun later as a
 * Function2 of a Composer and an Integer. invoke casts the first argument to Composer and requires
 * the second to be a non-null Integer without reading its value. It then rebuilds the two changed
 * masks from the stored flags and forwards the captured values in the same order. The result is
 * always Unit.INSTANCE.
 */
package app.chat;

import androidx.compose.ui.Modifier;

import io.getstream.chat.android.client.ChatClient;

import io.getstream.chat.android.client.channel.state.ChannelState;

import app.call.ui2.MessageListScreen;

import kotlin.Unit;

import functions.ComposableFunction3;
import functions.Function1;
import functions.Function2;

import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class MessageListLambda implements Function2 {

    //columns
    public final Modifier scope;
    public final ChatClient chatClient;
    public final ChannelState channelState;
    public final Function1 onMessageClick;
    public final Function1 onMessageLongClick;
    public final Function1 onThreadClick;
    public final Function2 content;
    public final Function1 onUserClick;
    public final Function1 onScrollEnd;
    public final Function2 listContent;
    public final ComposableFunction3 itemContent;
    public final ComposableFunction3 itemHeader;
    public final ComposableFunction3 itemFooter;
    public final ComposableFunction3 groupHeader;
    public final Function1 onRefresh;
    public final Function2 emptyContent;
    /**
     * Changed mask for the first parameter group; invoke sets bit 0 before handing it to
     * updateChangedFlags.
     */
    public final int flagsA;
    /**
     * Changed mask for the second parameter group, passed to updateChangedFlags without extra
     * bits.
     */
    public final int flagsB;

    //constructor
    public MessageListLambda(Modifier scope,
                             ChatClient chatClient,
                             ChannelState channelState,
                             Function1 onMessageClick,
                             Function1 onMessageLongClick,
                             Function1 onThreadClick,
                             Function2 content,
                             Function1 onUserClick,
                             Function1 onScrollEnd,
                             Function2 listContent,
                             ComposableFunction3 itemContent,
                             ComposableFunction3 itemHeader,
                             ComposableFunction3 itemFooter,
                             ComposableFunction3 groupHeader,
                             Function1 onRefresh,
                             Function2 emptyContent,
                             int flagsA,
                             int flagsB) {
        this.scope = scope;
        this.chatClient = chatClient;
        this.channelState = channelState;
        this.onMessageClick = onMessageClick;
        this.onMessageLongClick = onMessageLongClick;
        this.onThreadClick = onThreadClick;
        this.content = content;
        this.onUserClick = onUserClick;
        this.onScrollEnd = onScrollEnd;
        this.listContent = listContent;
        this.itemContent = itemContent;
        this.itemHeader = itemHeader;
        this.itemFooter = itemFooter;
        this.groupHeader = groupHeader;
        this.onRefresh = onRefresh;
        this.emptyContent = emptyContent;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    //impl
    @Override
    public final Object invoke(Object composerArg,
                               Object changedArg) {
        // A first argument that is not a Composer fails here with ClassCastException; a null or
        // non-Integer second argument fails on the next line.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A flagsA of 6 becomes 7 before the update, while an odd flagsA such as 5 stays 5.
        int changed = ComposeUpdater.updateChangedFlags(flagsA | 1);
        int changed1 = ComposeUpdater.updateChangedFlags(flagsB);
        Function1 onRefresh = this.onRefresh;
        Function2 emptyContent = this.emptyContent;
        // Arguments must follow showMessageList's parameter order, with the composer and both
        // masks last. Many parameters share the type Function1 or ComposableFunction3, so a
        // swapped pair would still compile.
        MessageListScreen.showMessageList(scope, chatClient, channelState, onMessageClick,
                onMessageLongClick, onThreadClick, content, onUserClick, onScrollEnd, listContent,
                itemContent, itemHeader, itemFooter, groupHeader, onRefresh, emptyContent, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
