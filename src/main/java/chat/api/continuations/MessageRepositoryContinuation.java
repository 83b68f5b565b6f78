/*
 * Saved frame for a suspended MessageSendStore.convertMessage call. invokeSuspend stores the
 * resumed value in result, flags state, and calls convertMessage again with this frame.
 */
package chat.api.continuations;

import io.getstream.chat.android.models.Message;

import message.MessageSendStore;

import continuation.Continuation2;

public final class MessageRepositoryContinuation extends Continuation2 {
    public Message message;

    public MessageSendStore owner;

    public Object result;

    public int state;

    public final MessageSendStore service;

    public MessageRepositoryContinuation(MessageSendStore message, Continuation2 continuation2) {
        super(continuation2);
        service = message;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is added without changing the step bits, so 2 becomes 0x80000002.
        state |= Integer.MIN_VALUE;
        // A null takes the place of the message argument, and the call's result is returned
        // unchanged.
        return service.convertMessage(null, this);
    }
}
