package chat.api.continuations;

import io.getstream.chat.android.models.User;

import Ub.a_2;

import continuation.Continuation2;

import app.core2.InputConnectionHolder;

/**
 * Resumable state for a suspended createChannel call; the fields hold values that must survive
 * each suspension point.
 */
public final class ChannelUserContinuation extends Continuation2 {
    public String id;

    public a_2 channel;

    public User user;

    public String name;

    public InputConnectionHolder owner;

    public Object result;

    public int state;

    public final InputConnectionHolder service;

    public ChannelUserContinuation(InputConnectionHolder input, Continuation2 continuation2) {
        super(continuation2);
        service = input;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this frame as resumed, so createChannel continues from the saved
        // state rather than starting over.
        state |= Integer.MIN_VALUE;
        return service.createChannel(null, null, null, null, this);
    }
}
