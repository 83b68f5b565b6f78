package chat.api.continuations;

import reaction.ReactionDeletion;

import result.Outcome;

import continuation.Continuation2;

/**
 * Saved frame for a suspended ReactionDeletion.processOutcome call. Resuming it stores the value
 * in result and re-enters processOutcome with this frame.
 */
public final class GroupMemberContinuation extends Continuation2 {
    public Outcome outcome;

    public ReactionDeletion owner;

    public Object result;

    public int state;

    public final ReactionDeletion service;

    public GroupMemberContinuation(ReactionDeletion reaction, Continuation2 continuation2) {
        super(continuation2);
        service = reaction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set on top of the saved step, so 3 becomes 0x80000003.
        state |= Integer.MIN_VALUE;
        // Only the frame is real here; the five nulls take the places of the other parameters.
        return service.processOutcome(null, null, null, null, null, this);
    }
}
