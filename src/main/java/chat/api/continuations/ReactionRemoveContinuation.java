/*
 * Saved frame for a suspended ReactionRepository.removeReaction call. It holds two Reaction slots
 * and a flag, and invokeSuspend re-enters removeReaction with this frame when resumed.
 */
package chat.api.continuations;

import io.getstream.chat.android.models.Reaction;

import reactions.ReactionRepository;

import continuation.Continuation2;

public final class ReactionRemoveContinuation extends Continuation2 {
    public Reaction reaction;

    public ReactionRepository owner;

    public Reaction otherReaction;

    public boolean flag;

    public int state;

    public final ReactionRepository service;

    public ReactionRemoveContinuation(ReactionRepository reaction, Continuation2 continuation2) {
        super(continuation2);
        service = reaction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set without touching the step bits, so 3 becomes 0x80000003.
        state |= Integer.MIN_VALUE;
        // false fills the boolean parameter and nulls fill the object parameters.
        return service.removeReaction(null, null, false, null, this);
    }

    /**
     * It is declared after the methods, but it is the same field that invokeSuspend writes.
     */
    public Object result;
}
