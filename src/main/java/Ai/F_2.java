/*
 * Continuation frame for A_2.a: h records the result in f0, flags resumption in g0's top bit and
 * re-enters h0.a with itself; i0, j0, k0 and l0 hold values across suspension.
 */
package Ai;

public final class F_2 extends Yg.c_2 {
    public Object f0;
    public int g0;
    public A_2 i0;
    public i_2 j0;
    public Throwable k0;
    public long l0;
    public final A_2 h0;

    public F_2(A_2 pipe, Wg.d_2 continuation) {
        super(continuation);
        h0 = pipe;
    }

    @Override
    public final Object h(Object result) {
        this.f0 = result;
        g0 |= 0x80000000;
        return h0.a(null, this);
    }
}
