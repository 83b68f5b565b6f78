/*
 * Coroutine body that sets a shared boolean MutableState to false. Because it never suspends, the
 * reset happens as soon as it is invoked.
 */
package chat.composer;

import Wg.d_2;

import Yg.j_2;

import fh.p_2;

import androidx.compose.runtime.MutableState;

public final class ResetStateStep extends j_2 implements p_2 {
    public final MutableState state;

    public ResetStateStep(MutableState state, d_2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // a builds a fresh step bound to the continuation, and h runs the reset on it immediately.
        ResetStateStep step = (ResetStateStep) a((d_2) obj2, scope);
        kotlin.Unit unit = Sg.A_2.a;
        step.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result passes through e6.g0_2.f before the state is written.
        e6.g0_2.f(result);
        this.state.setValue(Boolean.FALSE);
        return Sg.A_2.a;
    }

    @Override
    public final d_2 a(d_2 continuation, Object value) {
        // The new step shares the same MutableState, so all copies reset one value.
        return new ResetStateStep(this.state, continuation);
    }
}
