/*
 * Coroutine body that calls the callback's onResult with Unit and then completes. It has no
 * suspension point, so invoking it runs the callback straight away.
 */
package chat.composer;

import Wg.d_2;

import Yg.j_2;

import fh.p_2;

import callbacks.PickerCallback;

public final class PickerSuspendStep extends j_2 implements p_2 {
    public final PickerCallback callback;

    public PickerSuspendStep(PickerCallback callback, d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // a creates a fresh step bound to the given continuation, and h runs its body directly
        // with Unit.
        PickerSuspendStep step = (PickerSuspendStep) a((d_2) obj2, scope);
        kotlin.Unit unit = Sg.A_2.a;
        step.h(unit);
        return unit;
    }

    @Override
    public final d_2 a(d_2 continuation, Object value) {
        // Only the callback is carried into the new step. The value argument plays no part.
        return new PickerSuspendStep(this.callback, continuation);
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result passes through e6.g0_2.f before the callback is reached.
        e6.g0_2.f(result);
        kotlin.Unit unit = Sg.A_2.a;
        this.callback.onResult(unit);
        return unit;
    }
}
