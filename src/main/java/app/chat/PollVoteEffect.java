/*
 * Wraps a single poll-vote callback as a two-argument step. invoke builds a fresh instance through
 * a and runs h at once. h calls onVote with the message from the MessageItemState and the poll,
 * but only when the poll is not null.
 */
package app.chat;

import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Poll;

public final class PollVoteEffect extends Yg.j_2 implements fh.p_2 {
    public final Poll poll;
    public final fh.p_2 onVote;
    public final MessageItemState state;

    public PollVoteEffect(Poll poll, fh.p_2 onVote, MessageItemState state, Wg.d_2 completion) {
        super(2, completion);
        this.poll = poll;
        this.onVote = onVote;
        this.state = state;
    }

    /**
     * The value argument is ignored and only the completion changes, so each copy votes with the
     * same poll, callback and state.
     */
    @Override
    public final Wg.d_2 a(Wg.d_2 completion, Object value) {
        fh.p_2 onVote = this.onVote;
        MessageItemState state = this.state;
        return new PollVoteEffect(poll, onVote, state, completion);
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        e6.g0_2.f(result);
        Poll poll = this.poll;
        // A null poll makes the step a no-op that still returns normally.
        if (poll != null) {
            Message message = state.getMessage();
            onVote.invoke(message, poll);
        }
        return Sg.A_2.a;
    }

    @Override
    public final Object invoke(Object scopeValue, Object completionValue) {
        return ((PollVoteEffect) a((Wg.d_2) completionValue, scopeValue)).h(Sg.A_2.a);
    }
}
