/*
 * Captures every argument of PollFullView.Poll so the call can be repeated later with only a
 * Composer supplied. All fields are fixed at construction. invoke copies them into locals and
 * forwards them unchanged, so each run renders the same message, user, callbacks, option state and
 * slot lambdas.
 */
package poll.ui;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import androidx.compose.ui.Modifier;

import functions.Function1;
import functions.Function2;

import options.PollOptionsState;

import app.compose3.ComposableLambda;

import androidx.compose.runtime.Composer;
import runtime.ComposeUpdater;

import app.call.ui2.PollFullView;

import kotlin.Unit;

public final class PollFullContent implements Function2 {
    public final Message message;
    public final User user;
    public final Modifier $modifier;
    public final Function1 onVoteClick;
    public final Function1 onEndVoteClick;
    public final Function1 onCommentClick;
    public final Function1 onResultsClick;
    public final Function2 content;
    public final PollOptionsState options;
    public final Function1 onDismiss;
    public final ComposableLambda contentLambda;
    public final ComposableLambda footerLambda;
    public final ComposableLambda headerLambda;
    /**
     * Changed-flag bits for the call. invoke sets bit 0 and passes the result through
     * ComposeUpdater.updateChangedFlags before forwarding it.
     */
    public final int flags;
    /**
     * Forwarded as is as the final argument of PollFullView.Poll, without the bit change that is
     * applied to flags.
     */
    public final int $changed;

    public PollFullContent(Message message, User user, Modifier modifier0, Function1 onVoteClick, Function1 onEndVoteClick, Function1 onCommentClick, Function1 onResultsClick, Function2 content, PollOptionsState options, Function1 onDismiss, ComposableLambda contentLambda, ComposableLambda footerLambda, ComposableLambda headerLambda, int flags, int changed) {
        this.message = message;
        this.user = user;
        this.$modifier = modifier0;
        this.onVoteClick = onVoteClick;
        this.onEndVoteClick = onEndVoteClick;
        this.onCommentClick = onCommentClick;
        this.onResultsClick = onResultsClick;
        this.content = content;
        this.options = options;
        this.onDismiss = onDismiss;
        this.contentLambda = contentLambda;
        this.footerLambda = footerLambda;
        this.headerLambda = headerLambda;
        this.flags = flags;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Message message = this.message;
        User user0 = this.user;
        Modifier modifier = this.$modifier;
        Function1 onVoteClick = this.onVoteClick;
        Function1 onEndVoteClick = this.onEndVoteClick;
        Function1 onCommentClick = this.onCommentClick;
        Function1 onResultsClick = this.onResultsClick;
        Function2 content = this.content;
        int v = this.$changed;
        PollFullView.Poll(message, user0, modifier, onVoteClick, onEndVoteClick, onCommentClick, onResultsClick, content, this.options, this.onDismiss, this.contentLambda, this.footerLambda, this.headerLambda, ((Composer)object0), ComposeUpdater.updateChangedFlags(this.flags | 1), v);
        return Unit.INSTANCE;
    }
}
