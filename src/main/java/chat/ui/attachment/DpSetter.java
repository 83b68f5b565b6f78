/*
 * Sets a float state to a captured value, as a coroutine body that finishes without suspending.
 * Calling invoke copies the holder for the given continuation through a and runs that copy's body,
 * which writes the value once and returns unit.
 */
package chat.ui.attachment;

public final class DpSetter extends Yg.j_2 implements fh.p_2 {
    public final androidx.compose.runtime.MutableFloatState $state;
    public final float $dp;

    public DpSetter(float dp, androidx.compose.runtime.MutableFloatState state, Wg.d_2 continuation) {
        super(2, continuation);
        this.$dp = dp;
        this.$state = state;
    }

    /**
     * The value argument is ignored; only the captured value and state carry over.
     */
    public final Wg.d_2 a(Wg.d_2 continuation, Object value) {
        return new DpSetter(this.$dp, this.$state, continuation);
    }

    public final Object invoke(Object coroutineScopeValue, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScopeValue;
        return ((DpSetter) a((Wg.d_2) continuation, scope)).h(Sg.A_2.a);
    }

    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e6.g0_2.f(obj);
        this.$state.setFloatValue(this.$dp);
        return Sg.A_2.a;
    }
}
