package chat.api.continuations;

import java.util.LinkedHashMap;

import continuation.Continuation2;

import app.core2.InputConnectionHolder;

/**
 * Resumable state for a suspended resolveMembers call; the map field carries a value across the
 * suspension point.
 */
public final class MapLookupContinuation extends Continuation2 {
    public LinkedHashMap map;

    public Object result;

    public int state;

    public final InputConnectionHolder service;

    public MapLookupContinuation(InputConnectionHolder input, Continuation2 continuation2) {
        super(continuation2);
        service = input;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this frame as resumed, so resolveMembers reuses it instead of wrapping the
        // caller again.
        state |= Integer.MIN_VALUE;
        return service.resolveMembers(null, this);
    }
}
