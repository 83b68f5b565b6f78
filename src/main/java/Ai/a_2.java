/*
 * Continuation frame for j_2.a: h saves the result in g0, sets i0's top bit as the resumption
 * flag, and re-enters h0.a with itself.
 */
package Ai;

public final class a_2 extends Yg.c_2 {
    public Bi.C_2 f0;
    public Object g0;
    public int i0;
    public final j_2 h0;

    public a_2(j_2 channel, Wg.d_2 continuation) {
        super(continuation);
        h0 = channel;
    }

    @Override
    public final Object h(Object result) {
        this.g0 = result;
        i0 |= 0x80000000;
        return h0.a(null, this);
    }
}
