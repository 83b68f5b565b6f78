/*
 * Continuation frame for StreamSuspendLambda.emit: h saves the result in f0, flags resumption in
 * g0's top bit, and re-enters i0.emit; h0 keeps a collector across suspension.
 */
package Ai;

import app.chat.flow.StreamSuspendLambda;

public final class N_2 extends Yg.c_2 {
    public Object f0;
    public int g0;
    public i_2 h0;
    public final StreamSuspendLambda i0;

    public N_2(StreamSuspendLambda stream, Wg.d_2 continuation) {
        super(continuation);
        i0 = stream;
    }

    @Override
    public final Object h(Object result) {
        this.f0 = result;
        g0 |= 0x80000000;
        return i0.emit(null, this);
    }
}
