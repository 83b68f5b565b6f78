/*
 * Continuation frame for j_2.a: h keeps the result in f0, marks resumption with g0's top bit and
 * re-enters h0.a with itself.
 */
package Ai;

public final class J_2 extends Yg.c_2 {
    public Object f0;
    public int g0;
    public Object i0;
    public final j_2 h0;

    public J_2(j_2 channel, Wg.d_2 continuation) {
        super(continuation);
        h0 = channel;
    }

    @Override
    public final Object h(Object result) {
        this.f0 = result;
        g0 |= 0x80000000;
        return h0.a(null, this);
    }
}
