/*
 * Saved frame for a suspended ChatSupport.editMessage call. It holds two Message slots and a value
 * beside result, and invokeSuspend calls editMessage again with this frame.
 */
package chat.api.continuations;

import io.getstream.chat.android.models.Message;

import continuation.Continuation2;

public final class MessageEditContinuation extends Continuation2 {
    public Object value;

    public Message message;

    public Message otherMessage;

    public Object result;

    public int state;

    public final ChatSupport service;

    public MessageEditContinuation(ChatSupport chatSupport, Continuation2 continuation2) {
        super(continuation2);
        service = chatSupport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set while the step bits are kept: 3 becomes 0x80000003.
        state |= Integer.MIN_VALUE;
        // Both nulls stand for the original arguments.
        return service.editMessage(null, null, this);
    }
}
