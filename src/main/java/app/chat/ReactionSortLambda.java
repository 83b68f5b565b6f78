/*
 * Function2 wrapper that reruns MessageListScreen.showReactionSort with a stored chat client,
 * sorting and callback. It is given a Composer and a non-null Integer whose value it ignores. The
 * flags field gets bit 0 set before updateChangedFlags, so flags of 4 are passed as 5.
 */
package app.chat;

import io.getstream.chat.android.models.ReactionSorting;

import io.getstream.chat.android.client.ChatClient;

import app.call.ui2.MessageListScreen;

import functions.Function1;
import functions.Function2;

import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ReactionSortLambda implements Function2 {

    //columns
    public final int kind;
    public final ChatClient chatClient;
    public final ReactionSorting sorting;
    public final Function1 callback;
    public final int flags;

    //constructor
    public ReactionSortLambda(ChatClient chatClient,
                               ReactionSorting sorting,
                               Function1 callback,
                               int flags,
                               int kind) {
        this.kind = kind;
        this.chatClient = chatClient;
        this.sorting = sorting;
        this.callback = callback;
        this.flags = flags;
    }

    //impl
    @Override
    public final Object invoke(Object composerArg,
                               Object changedArg) {
        int i = this.kind;
        // A first argument that is not a Composer throws ClassCastException before any branch
        // runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches make the same call with the same fields, so the value of kind does not
        // change the call made.
        switch (i) {
            case 0:
                int changed = ComposeUpdater.updateChangedFlags(this.flags | 1);
                ReactionSorting sorting = this.sorting;
                Function1 callback = this.callback;
                MessageListScreen.showReactionSort(chatClient, sorting, callback, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposeUpdater.updateChangedFlags(this.flags | 1);
                ReactionSorting sorting2 = this.sorting;
                Function1 function1 = this.callback;
                MessageListScreen.showReactionSort(chatClient, sorting2, function1, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
