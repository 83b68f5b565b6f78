/*
 * Saved frame for a suspended MessageSendStore.buildRequest call. Resuming it records the value in
 * result and re-enters buildRequest with this frame as the continuation.
 */
package chat.api.continuations;

import io.getstream.chat.android.models.Message;

import message.MessageSendStore;

import continuation.Continuation2;

public final class MessageServiceContinuation extends Continuation2 {
    public Message message;

    public MessageSendStore owner;

    public Object result;

    public int state;

    public final MessageSendStore service;

    public MessageServiceContinuation(MessageSendStore loggingInterceptor, Continuation2 continuation2) {
        super(continuation2);
        service = loggingInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is ORed over the step bits and leaves them as they were: 1 becomes
        // 0x80000001.
        state |= Integer.MIN_VALUE;
        // Both leading nulls replace the original arguments; whatever buildRequest returns is
        // passed straight through.
        return service.buildRequest(null, null, this);
    }
}
