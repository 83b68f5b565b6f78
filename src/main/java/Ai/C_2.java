/*
 * Continuation frame for StreamSuspendLambda.emit: h stores the resumed result in g0, sets the top
 * bit of i0 to flag resumption, and calls emit again with this frame.
 */
package Ai;

import app.chat.flow.StreamSuspendLambda;

public final class C_2 extends Yg.c_2 {
    public StreamSuspendLambda f0;
    public Object g0;
    public int i0;
    public final StreamSuspendLambda h0;

    public C_2(StreamSuspendLambda stream, Wg.d_2 continuation) {
        super(continuation);
        h0 = stream;
    }

    @Override
    public final Object h(Object result) {
        this.g0 = result;
        i0 |= 0x80000000;
        return h0.emit(null, this);
    }
}
