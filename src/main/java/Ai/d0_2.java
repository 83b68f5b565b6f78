/*
 * Continuation frame for StreamSuspendLambda.emit: h saves the result in f0, sets g0's top bit to
 * flag resumption, and calls h0.emit; i0 and j0 hold values across suspension.
 */
package Ai;

import app.chat.flow.StreamSuspendLambda;

public final class d0_2 extends Yg.c_2 {
    public Object f0;
    public int g0;
    public Object i0;
    public i_2 j0;
    public final StreamSuspendLambda h0;

    public d0_2(StreamSuspendLambda stream, Wg.d_2 continuation) {
        super(continuation);
        h0 = stream;
    }

    @Override
    public final Object h(Object result) {
        this.f0 = result;
        g0 |= 0x80000000;
        return h0.emit(null, this);
    }
}
