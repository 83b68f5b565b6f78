/*
 * Continuation frame for a suspended ChannelFlowSource.emit call. On resume it stores the incoming
 * result, marks its label and calls emit again with a null value and itself, so the call carries
 * this frame's state.
 */
package continuation;

import app.chat.flow.ChannelFlowSource;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationFrame;

public final class RetryContinuation extends ContinuationFrame {
    public int label;

    public Object result;

    public final ChannelFlowSource owner;

    public RetryContinuation(final ChannelFlowSource owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // high bit marks this frame as resumed
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
