package app.async;

import Sg.A_2;
import We.g_2;
import Wg.d_2;
import Xg.a_2;
import Yg.j_2;
import app.call.ui.g0_2;
import fh.p_2;

/**
 * Suspend block that returns the object it was started with, cast to g_2.
 */
public final class ContextProvider extends j_2 implements p_2 {
    public Object context;

    public ContextProvider(int i, d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final d_2 a(d_2 continuation, Object obj) {
        // The argument count is fixed at 2 here whatever the original was built with.
        ContextProvider contextProvider = new ContextProvider(2, continuation);
        contextProvider.context = obj;
        return contextProvider;
    }

    @Override
    public final Object h(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        g0_2.f(obj);
        // The cast fails with ClassCastException when the stored object is not a g_2.
        return (g_2) this.context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g_2 outcome = (g_2) obj;
        return ((ContextProvider) a((d_2) obj2, outcome)).h(A_2.a);
    }
}
