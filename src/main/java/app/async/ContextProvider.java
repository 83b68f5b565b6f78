package app.async;

import Sg.A_2;
import io.getstream.result.Result;
import Wg.d_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Yg.j_2;
import app.call.ui.g0_2;
import fh.p_2;

/**
 * Suspend block that returns the object it was started with, cast to Result.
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
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        g0_2.f(obj);
        // The cast fails with ClassCastException when the stored object is not a Result.
        return (Result) this.context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Result outcome = (Result) obj;
        return ((ContextProvider) a((d_2) obj2, outcome)).h(A_2.a);
    }
}
