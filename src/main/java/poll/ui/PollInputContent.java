/*
 * Captures the arguments of PollContentView.Content so the call can be made again later with just
 * a Composer. invoke copies the nine stored values into locals and forwards them in constructor
 * order, adding the Composer taken from its first argument.
 */
package poll.ui;

import app.call.ui2.PollContentView;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Poll;

import functions.ComposableFunction3;
import functions.Function1;
import functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposeUpdater;

import kotlin.Unit;

public final class PollInputContent implements Function2 {
    public final Message message;
    public final Poll poll;
    /**
     * Passed straight through. This class adds no check of its own on enabled before forwarding
     * the click callbacks.
     */
    public final boolean enabled;
    public final Function1 onVoteClick;
    public final Function1 onEndVoteClick;
    public final Function1 onCommentClick;
    public final Function1 onResultsClick;
    public final Function2 content;
    public final ComposableFunction3 footer;

    public PollInputContent(Message message, Poll poll, boolean enabled, Function1 onVoteClick, Function1 onEndVoteClick, Function1 onCommentClick, Function1 onResultsClick, Function2 content, ComposableFunction3 footer, int changed) {
        this.message = message;
        this.poll = poll;
        this.enabled = enabled;
        this.onVoteClick = onVoteClick;
        this.onEndVoteClick = onEndVoteClick;
        this.onCommentClick = onCommentClick;
        this.onResultsClick = onResultsClick;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Message message = this.message;
        Poll poll2 = this.poll;
        boolean enabled = this.enabled;
        Function1 onVoteClick = this.onVoteClick;
        Function1 onEndVoteClick = this.onEndVoteClick;
        Function1 onCommentClick = this.onCommentClick;
        Function1 onResultsClick = this.onResultsClick;
        Function2 contentQ = this.content;
        ComposableFunction3 footer = this.footer;
        PollContentView.Content(message, poll2, enabled, onVoteClick, onEndVoteClick, onCommentClick, onResultsClick, contentQ, footer, ((Composer)object0), ComposeUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
