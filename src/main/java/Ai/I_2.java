/*
 * Continuation frame for t_2.d: h stores the result in g0, flags resumption in h0's top bit and
 * calls t_2.d with this frame.
 */
package Ai;

public final class I_2 extends Yg.c_2 {
    public Object f0;
    public Object g0;
    public int h0;

    @Override
    public final Object h(Object result) {
        this.g0 = result;
        h0 |= 0x80000000;
        t_2.d(null, null, null, this);
        // The suspended marker is returned whatever t_2.d returns.
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public I_2(Wg.d_2 continuation) {
        super(continuation);
    }
}
