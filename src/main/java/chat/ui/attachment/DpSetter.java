package chat.ui.attachment;

/**
 * Coroutine body that writes the captured dp value into the state once.
 */
public final class DpSetter extends Yg.j_2 implements fh.p_2 {
    public final w0.Y_2 $state;
    public final float $dp;

    public DpSetter(float dp, w0.Y_2 state, Wg.d_2 continuation) {
        super(2, continuation);
        this.$dp = dp;
        this.$state = state;
    }

    public final Wg.d_2 a(Wg.d_2 continuation, Object value) {
        return new DpSetter(this.$dp, this.$state, continuation);
    }

    public final Object invoke(Object coroutineScopeValue, Object continuation) {
        xi.z_2 scope = (xi.z_2) coroutineScopeValue;
        return ((DpSetter) a((Wg.d_2) continuation, scope)).h(Sg.A_2.a);
    }

    public final Object h(Object obj) {
        Xg.a_2 coroutineSingletons = Xg.a_2.COROUTINE_SUSPENDED;
        e6.g0_2.f(obj);
        // This runs without suspending, so the state is updated on the first resume.
        this.$state.j(this.$dp);
        return Sg.A_2.a;
    }
}
