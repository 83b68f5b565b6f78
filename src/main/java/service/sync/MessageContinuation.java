/*
 * Resumption state for SyncRepository.updateMessage with slots for a MessageState and the message;
 * invokeSuspend saves the resumed value and re-enters updateMessage on the owner with two nulls
 * and itself.
 */
package service.sync;

import io.getstream.chat.android.models.Message;

import impl.ContinuationImpl;

public final class MessageContinuation extends ContinuationImpl {
    public MessageState state;
    public Message message;
    public Object result;
    public int label;
    public final SyncRepository owner;

    public MessageContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateMessage(null, null, this);
    }
}
