/*
 * Coroutine body that calls j on a captured Y_2 with a captured float and finishes without
 * suspending. invoke builds a fresh instance bound to the given completion through a, then runs h
 * on it with the unit value.
 */
package composeui;

import app.call.ui.g0_2;
import fh.p_2;
import Sg.A_2;
import w0.Y_2;
import Wg.d_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import Yg.j_2;

public final class TimedCoroutineLambda extends j_2 implements p_2 {
    public final float $data;
    public final Y_2 this$0;

    public TimedCoroutineLambda(float $data, Y_2 this$0, d_2 completion) {
        super(2, completion);
        this.$data = $data;
        this.this$0 = this$0;
    }

    @Override
    public final d_2 a(d_2 completion, Object value) {
        // The value argument is not captured; each copy holds only $data and this$0.
        return new TimedCoroutineLambda(this.$data, this.this$0, completion);
    }

    @Override
    public final Object h(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to g0_2.f before j runs.
        g0_2.f(result);
        this.this$0.j(this.$data);
        return A_2.a;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        TimedCoroutineLambda timedCoroutineLambda = (TimedCoroutineLambda) a((d_2) completionArg, scope);
        Object unit = A_2.a;
        timedCoroutineLambda.h(unit);
        return unit;
    }
}
