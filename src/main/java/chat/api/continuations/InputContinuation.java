/*
 * Saved frame for a suspended ReactionRepository.handleInput call. Unlike its siblings, it stores
 * the resumed value in input, since it has no result field.
 */
package chat.api.continuations;

import reactions.ReactionRepository;

import continuation.Continuation2;

public final class InputContinuation extends Continuation2 {
    public Object input;

    public int state;

    public final ReactionRepository repository;

    public InputContinuation(ReactionRepository chatSupport, Continuation2 continuation2) {
        super(continuation2);
        repository = chatSupport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // ORing in the sign bit keeps the step: 0 becomes 0x80000000.
        state |= Integer.MIN_VALUE;
        return repository.handleInput(null, null, this);
    }
}
