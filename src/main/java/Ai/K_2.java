/*
 * Continuation frame for f_2.f: h saves the result in f0, sets h0's top bit to flag resumption and
 * calls g0.f with itself.
 */
package Ai;

public final class K_2 extends Yg.c_2 {
    public Object f0;
    public int h0;
    public final f_2 g0;

    public K_2(f_2 processor, Wg.d_2 continuation) {
        super(continuation);
        g0 = processor;
    }

    @Override
    public final Object h(Object result) {
        this.f0 = result;
        h0 |= 0x80000000;
        return g0.f(null, this);
    }
}
