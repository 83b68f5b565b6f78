/*
 * Flow that, on each collection, wraps the collector in a ChannelFlowSource whose mode depends on
 * X, collects upstream Y into it, and passes the suspended marker through or otherwise reports
 * Sg.A_2.a.
 */
package Ai;

import app.chat.flow.ChannelFlowSource;

public final class c0_2 implements h_2 {
    public final int X;
    public final h_2 Y;

    public c0_2(h_2 upstream, int kind) {
        X = kind;
        Y = upstream;
    }

    @Override
    public final Object a(i_2 collector, Wg.d_2 continuation) {
        // Kind 0 maps to mode 3, kind 1 to 7, and any other kind, such as 2 or -1, to 15.
        switch (X) {
            case 0:
                {
                    ChannelFlowSource source = new ChannelFlowSource(collector, 3);
                    Object result = Y.a(source, continuation);
                    // Returning the suspended marker unchanged lets the caller suspend; any
                    // finished result collapses to Sg.A_2.a.
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Sg.A_2.a : result;
                }
            case 1:
                {
                    ChannelFlowSource source = new ChannelFlowSource(collector, 7);
                    Object result = Y.a(source, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Sg.A_2.a : result;
                }
            default:
                {
                    ChannelFlowSource source = new ChannelFlowSource(collector, 15);
                    Object result = Y.a(source, continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Sg.A_2.a : result;
                }
        }
    }
}
