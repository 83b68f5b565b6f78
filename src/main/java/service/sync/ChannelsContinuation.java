/*
 * Resumption state for SyncRepository.syncChannels, with slots for the repository, event batch,
 * iterator, handler and current element of a loop that may suspend. invokeSuspend saves the
 * resumed value and re-enters syncChannels on the owner, passing null and this object.
 */
package service.sync;

import events.EventBatch;

import event.EventHandler;

import java.util.Iterator;

import impl.ContinuationImpl;

public final class ChannelsContinuation extends ContinuationImpl {
    public SyncRepository repository;
    public EventBatch batch;
    public Object current;
    public Object pending;
    public Iterator iterator;
    public EventHandler handler;
    public Object element;
    public Object result;
    public int label;
    public final SyncRepository owner;

    public ChannelsContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncChannels(null, this);
    }
}
