package app.flow;

import app.chat.flow.ChannelFlowSource;

import kotlin.coroutines.Continuation;

import continuation.Continuation2;

/**
 * Continuation for emitFlow; it keeps the last result and the state machine label between
 * resumptions.
 */
public final class CollectContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final ChannelFlowSource source;

    public CollectContinuation(ChannelFlowSource channelFlowSource, Continuation continuation) {
        super(continuation);
        this.source = channelFlowSource;
    }

    // Stores the result and re-enters the suspended call.
    @Override // continuation.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks that this continuation is resuming, so emitFlow continues
        // from its stored label instead of starting again.
        this.state |= Integer.MIN_VALUE;
        return this.source.emitFlow(null, this);
    }
}
