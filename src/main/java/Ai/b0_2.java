package Ai;

import app.chat.flow.ChannelFlowSource;

/**
 * Frame for ChannelFlowSource.emitFlow, the suspend step that consumes an inner flow.
 */
public final class b0_2 extends Yg.c_2 {
    public Object f0;
    public int g0;
    public final ChannelFlowSource h0;

    public b0_2(ChannelFlowSource source, Wg.d_2 continuation) {
        super(continuation);
        h0 = source;
    }

    @Override
    public final Object h(Object result) {
        this.f0 = result;
        // Top bit marks resumption for emitFlow.
        g0 |= 0x80000000;
        return h0.emitFlow(null, this);
    }
}
