/*
 * Saved frame for a suspended MessageProcessor.handleMessage call. Resuming it puts the value in
 * result and re-enters handleMessage with this frame in place of a fresh one.
 */
package chat.api.continuations;

import io.getstream.chat.android.models.Message;

import continuation.Continuation2;

public final class MessageContinuation extends Continuation2 {
    public MessageProcessor owner;

    public Message message;

    public Object result;

    public int state;

    public final MessageProcessor service;

    public MessageContinuation(MessageProcessor group, Continuation2 continuation2) {
        super(continuation2);
        service = group;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit adds a resume flag on top of the step bits: 1 becomes 0x80000001.
        state |= Integer.MIN_VALUE;
        return service.handleMessage(null, this);
    }
}
