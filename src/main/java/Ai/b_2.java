/*
 * Continuation frame for c_2.f: h saves the result in g0, sets i0's top bit to mark resumption,
 * and re-enters h0.f with itself.
 */
package Ai;

public final class b_2 extends Yg.c_2 {
    public zi.u_2 f0;
    public Object g0;
    public int i0;
    public final c_2 h0;

    public b_2(c_2 observable, Yg.c_2 continuation) {
        super(continuation);
        h0 = observable;
    }

    @Override
    public final Object h(Object result) {
        this.g0 = result;
        i0 |= 0x80000000;
        return h0.f(null, this);
    }
}
