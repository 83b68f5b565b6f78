/*
 * Flow that, on collection, wraps the collector in a ChannelFlowSource of mode 0 or 1 chosen by
 * mode, collects upstream into it, and forwards the suspended marker or otherwise reports
 * Sg.A_2.a.
 */
package app.chat.flow;

public final class ChannelFlowCollector implements Ai.h_2 {
    public final int mode;
    public final Bi.q_2 upstream;

    public ChannelFlowCollector(Bi.q_2 flow, int mode) {
        this.mode = mode;
        this.upstream = flow;
    }

    @Override
    public final Object a(Ai.i_2 flowCollector, Wg.d_2 continuation) {
        // Only mode 0 maps to source mode 0; every other value, such as 2, selects mode 1.
        switch (this.mode) {
            case 0: {
                ChannelFlowSource flowCollector3 = new ChannelFlowSource(flowCollector, 0);
                Object result = this.upstream.a(flowCollector3, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Sg.A_2.a;
            }
            default: {
                ChannelFlowSource flowCollector4 = new ChannelFlowSource(flowCollector, 1);
                Object result2 = this.upstream.a(flowCollector4, continuation);
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Sg.A_2.a;
            }
        }
    }
}
