/*
 * Continuation frame for ChannelFlowSource.emit: h keeps the resumed value in result, sets label's
 * sign bit to mark resumption, and re-enters emit on source with itself.
 */
package app.chat.flow;

public final class RetryStepContinuation extends Yg.c_2 {
    public Object result;
    public final ChannelFlowSource source;
    public int label;

    public RetryStepContinuation(ChannelFlowSource channelFlowSource, Wg.d_2 continuation) {
        super(continuation);
        this.source = channelFlowSource;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
