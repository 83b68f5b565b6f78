package chat.api.continuations;

import continuation.Continuation2;

import app.core2.InputConnectionHolder;

/**
 * Resumable state for a suspended updateChannelMembers call; data and owner are kept across the suspension
 * point.
 */
public final class DataRepositoryContinuation extends Continuation2 {
    public Object data;

    public InputConnectionHolder owner;

    public Object result;

    public int state;

    public final InputConnectionHolder service;

    public DataRepositoryContinuation(InputConnectionHolder input, Continuation2 continuation2) {
        super(continuation2);
        service = input;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit flags a resume, so updateChannelMembers picks up this frame instead of creating a new
        // one.
        state |= Integer.MIN_VALUE;
        return service.updateChannelMembers(null, null, null, null, this);
    }
}
