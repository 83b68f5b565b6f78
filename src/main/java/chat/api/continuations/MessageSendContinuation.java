package chat.api.continuations;

import com.google.android.gms.internal.measurement.E1_2;

import io.getstream.chat.android.models.Message;

import continuation.Continuation2;

/**
 * Resumable state for a suspended H0 call, keeping message and owner across the suspension point.
 */
public final class MessageSendContinuation extends Continuation2 {
    public Message message;

    public E1_2 owner;

    public Object result;

    public int state;

    public final E1_2 service;

    public MessageSendContinuation(E1_2 e12, Continuation2 continuation2) {
        super(continuation2);
        service = e12;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume, so H0 continues this frame rather than starting over.
        state |= Integer.MIN_VALUE;
        return service.H0(null, null, null, this);
    }
}
