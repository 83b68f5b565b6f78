/*
 * Saved frame for a suspended ReactionDeletion.handleReaction call. Resuming it stores the value
 * in result and calls handleReaction again with this frame.
 */
package chat.api.continuations;

import io.getstream.chat.android.models.Reaction;

import reaction.ReactionDeletion;

import continuation.Continuation2;

public final class ReactionContinuation extends Continuation2 {
    public Object value;

    public Reaction reaction;

    public ReactionDeletion owner;

    public Object result;

    public int state;

    public final ReactionDeletion service;

    public ReactionContinuation(ReactionDeletion reaction, Continuation2 continuation2) {
        super(continuation2);
        service = reaction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The step bits survive the OR and the sign bit is added, so 1 becomes 0x80000001.
        state |= Integer.MIN_VALUE;
        // The four nulls replace the original arguments; the frame alone is real.
        return service.handleReaction(null, null, null, null, this);
    }
}
