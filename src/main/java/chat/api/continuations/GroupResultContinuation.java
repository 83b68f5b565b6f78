/*
 * Saved frame for a suspended ReactionRepository.applyOutcome call. Resuming it stores the value
 * in result and calls applyOutcome again with this frame.
 */
package chat.api.continuations;

import reactions.ReactionRepository;

import result.Outcome;

import continuation.Continuation2;

public final class GroupResultContinuation extends Continuation2 {
    public Outcome outcome;

    public ReactionRepository owner;

    public Object result;

    public int state;

    public final ReactionRepository service;

    public GroupResultContinuation(ReactionRepository chatSupport, Continuation2 continuation2) {
        super(continuation2);
        service = chatSupport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is ORed in, so a saved step of 2 becomes 0x80000002.
        state |= Integer.MIN_VALUE;
        // false fills the boolean parameter and null fills the object parameters; only the frame
        // itself carries data.
        return service.applyOutcome(null, null, false, null, null, this);
    }
}
