/*
 * Saved frame for a suspended MessageProcessor.loadById call. The value and id fields sit next to
 * result, and invokeSuspend calls loadById again with this frame.
 */
package chat.api.continuations;

import continuation.Continuation2;

public final class IdDataContinuation extends Continuation2 {
    public Object value;

    public String id;

    public Object result;

    public int state;

    public final MessageProcessor service;

    public IdDataContinuation(MessageProcessor group, Continuation2 continuation2) {
        super(continuation2);
        service = group;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The flag lives in the sign bit and leaves the step bits as they are: 1 becomes
        // 0x80000001.
        state |= Integer.MIN_VALUE;
        return service.loadById(null, this);
    }
}
