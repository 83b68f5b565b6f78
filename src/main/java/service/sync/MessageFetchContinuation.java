/*
 * Resumption state for MessageSource.fetchMessages, keeping the source, message cache, reaction
 * service, a string key, two untyped values and a collection across suspensions. invokeSuspend
 * saves the resumed value and re-enters fetchMessages on the owner with three nulls and itself as
 * the continuation.
 */
package service.sync;

import cache.MessageCache;

import impl.ContinuationImpl;

import reaction.ReactionService;

import source.MessageSource;

import java.util.Collection;

public final class MessageFetchContinuation extends ContinuationImpl {
    public MessageSource source;
    public MessageCache cache;
    public ReactionService reactionService;
    public String key;
    public Object first;
    public Object second;
    public Collection items;
    public Object result;
    public int label;
    public final MessageSource owner;

    public MessageFetchContinuation(MessageSource messageSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = messageSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMessages(null, null, null, this);
    }
}
