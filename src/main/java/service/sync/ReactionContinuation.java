/*
 * Resumption state for StreamSuspendLambda.handleEvent that keeps the lambda and the chat event
 * being handled; invokeSuspend saves the resumed value and re-enters handleEvent on the owner with
 * null and itself.
 */
package service.sync;

import coroutines2.Continuation;

import app.event.ChatEvent;

import app.chat.flow.StreamSuspendLambda;

import impl.ContinuationImpl;

public final class ReactionContinuation extends ContinuationImpl {
    public StreamSuspendLambda lambda;
    public ChatEvent event;
    public Object result;
    public int label;
    public final StreamSuspendLambda owner;

    public ReactionContinuation(StreamSuspendLambda streamSuspendLambda, Continuation continuation) {
        super(continuation);
        this.owner = streamSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
