/*
 * Continuation frame for y_2.a: h saves the result in f0, sets g0's top bit as the resumption
 * flag, and re-enters h0.a; i0 holds a StreamSuspendLambda across suspension.
 */
package Ai;

import app.chat.flow.StreamSuspendLambda;

public final class L_2 extends Yg.c_2 {
    public Object f0;
    public int g0;
    public StreamSuspendLambda i0;
    public final y_2 h0;

    public L_2(y_2 operator, Wg.d_2 continuation) {
        super(continuation);
        h0 = operator;
    }

    @Override
    public final Object h(Object result) {
        this.f0 = result;
        g0 |= 0x80000000;
        return h0.a(null, this);
    }
}
