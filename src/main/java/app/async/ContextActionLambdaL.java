/*
 * Runs an ActionCallback with the Result it was built with. invoke builds a fresh instance through
 * a using the given d_2 and runs its h, which hands its input to g0_2.f and then calls
 * action.perform(context).
 */
package app.async;

import Sg.A_2;
import io.getstream.result.Result;
import Wg.d_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Yg.j_2;
import app.call.ui.g0_2;
import fh.p_2;
import kotlinx.coroutines.CoroutineScope;

public final class ContextActionLambdaL extends j_2 implements p_2 {
    public final Result context;
    public final ActionCallback action;

    public ContextActionLambdaL(Result outcome, ActionCallback actionCallback, d_2 continuation) {
        super(2, continuation);
        this.action = actionCallback;
        this.context = outcome;
    }

    @Override
    public final d_2 a(d_2 continuation, Object obj) {
        ActionCallback actionCallback = this.action;
        return new ContextActionLambdaL(this.context, actionCallback, continuation);
    }

    @Override
    public final Object h(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        g0_2.f(obj);
        this.action.perform(this.context);
        return A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the callback on the current thread before returning, and its result is
        // A_2.a, not whatever h returned; a first argument other than null or a CoroutineScope
        // throws ClassCastException.
        ContextActionLambdaL contextActionLambdaL = (ContextActionLambdaL) a((d_2) obj2, (CoroutineScope) obj);
        Object unit = A_2.a;
        contextActionLambdaL.h(unit);
        return unit;
    }
}
