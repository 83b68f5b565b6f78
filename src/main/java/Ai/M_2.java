/*
 * Continuation frame for StreamSuspendLambda.emit: h stores the result in g0, sets h0's top bit to
 * mark resumption, and calls i0.emit with itself; f0 and j0 hold values across suspension.
 */
package Ai;

import app.chat.flow.StreamSuspendLambda;

public final class M_2 extends Yg.c_2 {
    public StreamSuspendLambda f0;
    public Object g0;
    public int h0;
    public Object j0;
    public final StreamSuspendLambda i0;

    public M_2(StreamSuspendLambda stream, Wg.d_2 continuation) {
        super(continuation);
        i0 = stream;
    }

    @Override
    public final Object h(Object result) {
        this.g0 = result;
        h0 |= 0x80000000;
        return i0.emit(null, this);
    }
}
