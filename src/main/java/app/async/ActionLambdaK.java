/*
 * Runs an ActionCallback on a stored Result. invoke builds a fresh copy through a with the given
 * d_2, then calls h on it, which calls g0_2.f on its input and then action.perform(context).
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

public final class ActionLambdaK extends j_2 implements p_2 {
    public final Result context;
    public final ActionCallback action;

    public ActionLambdaK(Result outcome, ActionCallback actionCallback, d_2 continuation) {
        super(2, continuation);
        this.action = actionCallback;
        this.context = outcome;
    }

    @Override
    public final d_2 a(d_2 continuation, Object obj) {
        ActionCallback actionCallback = this.action;
        return new ActionLambdaK(this.context, actionCallback, continuation);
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
        // The callback runs on the calling thread within this call, and invoke returns A_2.a, not
        // h's result; a first argument that is neither null nor a CoroutineScope throws
        // ClassCastException.
        ActionLambdaK actionLambdaK = (ActionLambdaK) a((d_2) obj2, (CoroutineScope) obj);
        Object unit = A_2.a;
        actionLambdaK.h(unit);
        return unit;
    }
}
