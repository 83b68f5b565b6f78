/*
 * Resumption state for the static SyncRepository.syncThreads, holding the repository, event batch
 * and a sync result between steps; invokeSuspend saves the resumed value and calls syncThreads
 * with the owner, null and itself.
 */
package service.sync;

import events.EventBatch;

import coroutines2.Continuation;

import impl.ContinuationImpl;

import results.SyncResult;

public final class ThreadContinuation extends ContinuationImpl {
    public SyncRepository repository;
    public EventBatch batch;
    public SyncResult syncResult;
    public Object result;
    public int label;
    public final SyncRepository owner;

    public ThreadContinuation(SyncRepository syncRepository, Continuation continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.syncThreads(this.owner, null, this);
    }
}
