/*
 * h passes its argument to g0_2.f, then returns that same object unchanged.
 */
package Xg;

import Yg.h_2;
import app.call.ui.g0_2;

public final class d_2 extends h_2 {
    @Override
    public final Object h(Object obj) {
        g0_2.f(obj);
        return obj;
    }

    public d_2(Wg.d_2 continuation) {
        super(continuation);
    }
}
