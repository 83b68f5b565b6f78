/*
 * Enqueues an ActionCallback on the call wrapped by a CallWrapper. invoke creates a copy via a
 * with the given d_2 and runs h, which calls g0_2.f on its input and then hands an EventListener
 * built from the wrapper, the number 17 and the callback to getOriginalCall().enqueue.
 */
package app.async;

import Sg.A_2;
import Wg.d_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Yg.j_2;
import app.sync.adapter.EventListener;
import app.call.ui.g0_2;
import fh.p_2;
import kotlinx.coroutines.CoroutineScope;

public final class EnqueueActionLambdaU extends j_2 implements p_2 {
    public final CallWrapper owner;
    public final ActionCallback action;

    public EnqueueActionLambdaU(CallWrapper callWrapper, ActionCallback actionCallback, d_2 continuation) {
        super(2, continuation);
        this.owner = callWrapper;
        this.action = actionCallback;
    }

    @Override
    public final d_2 a(d_2 continuation, Object obj) {
        return new EnqueueActionLambdaU(this.owner, this.action, continuation);
    }

    @Override
    public final Object h(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        g0_2.f(obj);

        CallWrapper callWrapper = this.owner;
        // The listener goes to the wrapper's original call, not to the wrapper, yet it is built
        // with the wrapper, the number 17 and the callback.
        callWrapper.getOriginalCall().enqueue(new EventListener(callWrapper, 17, this.action));
        return A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // h runs before invoke returns A_2.a, whose value does not depend on h; obj must be null
        // or a CoroutineScope or the cast throws.
        EnqueueActionLambdaU enqueueActionLambdaU = (EnqueueActionLambdaU) a((d_2) obj2, (CoroutineScope) obj);
        Object unit = A_2.a;
        enqueueActionLambdaU.h(unit);
        return unit;
    }
}
