/*
 * Resumption state for the static SyncRepository.syncChannel, holding the repository and a string
 * id; invokeSuspend saves the resumed value and calls syncChannel with the owner, two nulls and
 * itself.
 */
package service.sync;

import impl.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public SyncRepository repository;
    public String id;
    public Object result;
    public int label;
    public final SyncRepository owner;

    public StringContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.syncChannel(this.owner, null, null, this);
    }
}
