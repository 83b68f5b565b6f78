/*
 * Continuation frame for StreamSuspendLambda.emit: h records the result in f0, sets the top bit of
 * h0 as the resumption flag, and calls g0.emit with this frame.
 */
package Ai;

import app.chat.flow.StreamSuspendLambda;

public final class G_2 extends Yg.c_2 {
    public Object f0;
    public int h0;
    public final StreamSuspendLambda g0;

    public G_2(StreamSuspendLambda stream, Wg.d_2 continuation) {
        super(continuation);
        g0 = stream;
    }

    @Override
    public final Object h(Object result) {
        this.f0 = result;
        h0 |= 0x80000000;
        return g0.emit(null, this);
    }
}
