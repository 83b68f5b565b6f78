/*
 * Resumption state for SyncRepository.handleBatch holding the repository and event batch;
 * invokeSuspend saves the resumed value and re-enters handleBatch on the owner with null and
 * itself.
 */
package service.sync;

import events.EventBatch;

import impl.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public SyncRepository repository;
    public EventBatch batch;
    public Object result;
    public int label;
    public final SyncRepository owner;

    public DeleteContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleBatch(null, this);
    }
}
