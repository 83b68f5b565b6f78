/*
 * Two-argument suspend predicate on an int: a copies the argument into g0 of a new instance, h
 * returns whether g0 is above zero, and invoke unboxes the number and runs both steps.
 */
package Ai;

public final class X_2 extends Yg.j_2 implements fh.p_2 {
    public int g0;

    @Override
    public final Wg.d_2 a(Wg.d_2 continuation, Object value) {
        X_2 predicate = new X_2(2, continuation);
        predicate.g0 = ((Number) value).intValue();
        return predicate;
    }

    @Override
    public final Object h(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e6.g0_2.f(result);
        // Zero counts as false: 3 gives true, while 0 and -2 give false.
        return g0 > 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int intValue = ((Number) p1).intValue();
        return ((X_2) a((Wg.d_2) p2, intValue)).h(Sg.A_2.a);
    }

    public X_2(int arity, Wg.d_2 continuation) {
        super(arity, continuation);
    }
}
