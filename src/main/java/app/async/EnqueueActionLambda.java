/*
 * Puts an ActionCallback onto an ActionQueue. invoke makes a copy through a with the given d_2 and
 * runs its h, which calls g0_2.f on its input, then wraps the queue, the number 20 and the
 * callback in an EventListener and enqueues it on actionQueue.queue.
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

public final class EnqueueActionLambda extends j_2 implements p_2 {
    public final ActionQueue owner;
    public final ActionCallback action;

    public EnqueueActionLambda(ActionQueue actionQueue, ActionCallback actionCallback, d_2 continuation) {
        super(2, continuation);
        this.owner = actionQueue;
        this.action = actionCallback;
    }

    @Override
    public final d_2 a(d_2 continuation, Object obj) {
        return new EnqueueActionLambda(this.owner, this.action, continuation);
    }

    @Override
    public final Object h(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        g0_2.f(obj);

        ActionQueue actionQueue = this.owner;
        // The listener is handed the ActionQueue itself as well as the callback, so the owner it
        // refers to is the same queue whose queue field receives it.
        actionQueue.queue.enqueue(new EventListener(actionQueue, 20, this.action));
        return A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns A_2.a, not h's result, and the cast throws when obj is neither null nor a
        // CoroutineScope.
        EnqueueActionLambda enqueueActionLambda = (EnqueueActionLambda) a((d_2) obj2, (CoroutineScope) obj);
        Object unit = A_2.a;
        enqueueActionLambda.h(unit);
        return unit;
    }
}
