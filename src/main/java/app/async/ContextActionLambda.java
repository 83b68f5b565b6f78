package app.async;

import Sg.A_2;
import We.g_2;
import Wg.d_2;
import Xg.a_2;
import Yg.j_2;
import app.call.ui.g0_2;
import fh.p_2;
import xi.z_2;

/**
 * Suspend block that runs one ActionCallback against a captured context; it takes two arguments,
 * passed to the superclass as 2.
 */
public final class ContextActionLambda extends j_2 implements p_2 {
    public final g_2 context;
    public final ActionCallback action;

    public ContextActionLambda(g_2 outcome, ActionCallback actionCallback, d_2 continuation) {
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
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // Checks the incoming result before any work, so a failed resume stops here and the action
        // never runs.
        g0_2.f(obj);
        this.action.perform(this.context);
        return A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContextActionLambda contextActionLambda = (ContextActionLambda) a((d_2) obj2, (z_2) obj);
        A_2 unit = A_2.a;
        // The block never suspends, so it runs to completion at once and returns the unit value.
        contextActionLambda.h(unit);
        return unit;
    }
}
