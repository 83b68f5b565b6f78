/*
 * Resumption state for MessageState.load: invokeSuspend stores the value it was resumed with and
 * calls load again on the owner, passing itself as the continuation.
 */
package service.sync;

import impl.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
    public MessageState state;
    public Object result;
    public int label;
    public final MessageState owner;

    public ChannelContinuation(MessageState messageState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = messageState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
