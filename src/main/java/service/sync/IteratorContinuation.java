/*
 * Resumption state for the static SyncRepository.syncEvents, holding the repository, event batch,
 * channel iterator and plain iterator of a loop that may suspend. invokeSuspend saves the resumed
 * value and calls syncEvents with the owner, two nulls and itself.
 */
package service.sync;

import events.EventBatch;

import app.chat.channel.ChannelIterator;

import java.util.Iterator;

import impl.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public SyncRepository repository;
    public EventBatch batch;
    public ChannelIterator channelIterator;
    public Iterator iterator;
    public Object result;
    public int label;
    public final SyncRepository owner;

    public IteratorContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.syncEvents(this.owner, null, null, this);
    }
}
