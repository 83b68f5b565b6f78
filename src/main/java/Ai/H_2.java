/*
 * Continuation frame for f_2.f: h stores the result in h0, sets j0's top bit to mark resumption,
 * and re-enters i0.f with itself.
 */
package Ai;

public final class H_2 extends Yg.c_2 {
    public f_2 f0;
    public Object g0;
    public Object h0;
    public int j0;
    public final f_2 i0;

    public H_2(f_2 processor, Wg.d_2 continuation) {
        super(continuation);
        i0 = processor;
    }

    @Override
    public final Object h(Object result) {
        this.h0 = result;
        j0 |= 0x80000000;
        return i0.f(null, this);
    }
}
