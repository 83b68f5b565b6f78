/*
 * Continuation frame for ChannelFlowSource.emit: h saves the result in f0, sets h0's top bit to
 * flag resumption, and calls g0.emit with this frame.
 */
package Ai;

import app.chat.flow.ChannelFlowSource;

public final class O_2 extends Yg.c_2 {
    public Object f0;
    public int h0;
    public final ChannelFlowSource g0;

    public O_2(ChannelFlowSource source, Wg.d_2 continuation) {
        super(continuation);
        g0 = source;
    }

    @Override
    public final Object h(Object result) {
        this.f0 = result;
        h0 |= 0x80000000;
        return g0.emit(null, this);
    }
}
