/*
 * Passes a stored Result to an ActionCallback. invoke creates a copy via a with the given d_2 and
 * calls h on it at once; h calls g0_2.f on its input and then action.perform(context), returning
 * A_2.a.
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

public final class ContextActionLambda extends j_2 implements p_2 {
    public final Result context;
    public final ActionCallback action;

    public ContextActionLambda(Result outcome, ActionCallback actionCallback, d_2 continuation) {
        super(2, continuation);
        this.action = actionCallback;
        this.context = outcome;
    }

    @Override
    public final d_2 a(d_2 continuation, Object obj) {
        ActionCallback actionCallback = this.action;
        return new ContextActionLambda(this.context, actionCallback, continuation);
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
        // Because h is called directly, perform finishes before invoke returns; invoke returns
        // A_2.a regardless of h, and obj must be null or a CoroutineScope for the cast to pass.
        ContextActionLambda contextActionLambda = (ContextActionLambda) a((d_2) obj2, (CoroutineScope) obj);
        Object unit = A_2.a;
        contextActionLambda.h(unit);
        return unit;
    }
}
