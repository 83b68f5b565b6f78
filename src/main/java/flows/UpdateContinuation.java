/*
 * Continuation state for ChannelFlowSource.emit. Resuming stores the result, sets label's top bit,
 * and re-enters emit with null as the value and itself as the continuation.
 */
package flows;

import app.chat.flow.ChannelFlowSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelFlowSource this$0;

    public UpdateContinuation(ChannelFlowSource this$02, Continuation $completion) {
        super($completion);
        this.this$0 = this$02;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit lets emit recognise this object as its own resumed continuation rather than
        // a caller's.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
