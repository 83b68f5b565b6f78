package chat.api.continuations;

import message.MessageSendStore;

import io.getstream.chat.android.models.Message;

import continuation.Continuation2;

/**
 * Resumable state for a suspended onSendRequest call, keeping message and owner across the suspension point.
 */
public final class MessageSendContinuation extends Continuation2 {
    public Message message;

    public MessageSendStore owner;

    public Object result;

    public int state;

    public final MessageSendStore service;

    public MessageSendContinuation(MessageSendStore e12, Continuation2 continuation2) {
        super(continuation2);
        service = e12;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume, so onSendRequest continues this frame rather than starting over.
        state |= Integer.MIN_VALUE;
        return service.onSendRequest(null, null, null, this);
    }
}
