/*
 * Continuation frame for StreamSuspendLambda.emit: h stores the resumed value in result, sets the
 * sign bit of label to mark resumption, and re-enters emit on stream with itself.
 */
package app.chat.flow;

public final class FetchStepContinuation extends Yg.c_2 {
    public Object result;
    public final StreamSuspendLambda stream;
    public int label;

    public FetchStepContinuation(StreamSuspendLambda channelFlowSource, Wg.d_2 continuation) {
        super(continuation);
        this.stream = channelFlowSource;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stream.emit(null, this);
    }
}
