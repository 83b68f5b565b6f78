/*
 * Saved frame for a suspended MessageProcessor.process call. invokeSuspend stores the resumed
 * value in result and calls process again with this frame.
 */
package chat.api.continuations;

import continuation.Continuation2;

public final class GroupContinuation extends Continuation2 {
    public MessageProcessor owner;

    public Object result;

    public int state;

    public final MessageProcessor service;

    public GroupContinuation(MessageProcessor group, Continuation2 continuation2) {
        super(continuation2);
        service = group;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // ORing in the sign bit adds a resume flag and keeps the step bits: 1 becomes 0x80000001.
        state |= Integer.MIN_VALUE;
        return service.process(null, null, this);
    }
}
