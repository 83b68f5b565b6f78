/*
 * Two-argument suspend lambda over a Throwable that answers true for every input; invoke makes a
 * fresh frame through a and runs h, which passes the result to e6.g0_2.f first.
 */
package Ai;

public final class D_2 extends Yg.j_2 implements fh.p_2 {
    @Override
    public final Wg.d_2 a(Wg.d_2 continuation, Object value) {
        return new D_2(2, continuation);
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e6.g0_2.f(result);
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // a discards the error it is given, so the throwable never affects the answer.
        Throwable error = (Throwable) p1;
        ((D_2) a((Wg.d_2) p2, error)).h(Sg.A_2.a);
        return Boolean.TRUE;
    }

    public D_2(int arity, Wg.d_2 continuation) {
        super(arity, continuation);
    }
}
