package chat.api.continuations;

import io.getstream.chat.android.models.Reaction;

import app.support2.DriverActivityDao;

import continuation.Continuation2;

/**
 * Resumable state for a suspended handleReaction call; value, reaction and owner survive the
 * suspension point.
 */
public final class ReactionContinuation extends Continuation2 {
    public Object value;

    public Reaction reaction;

    public DriverActivityDao owner;

    public Object result;

    public int state;

    public final DriverActivityDao service;

    public ReactionContinuation(DriverActivityDao reaction, Continuation2 continuation2) {
        super(continuation2);
        service = reaction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this frame as resumed, so handleReaction continues from its saved
        // state with these fields.
        state |= Integer.MIN_VALUE;
        return service.handleReaction(null, null, null, null, this);
    }
}
