/*
 * h runs its argument through g0_2.f and returns it; the constructor also forwards an i_2.
 */
package Xg;

import Wg.i_2;
import Yg.c_2;
import app.call.ui.g0_2;

public final class e_2 extends c_2 {
    @Override
    public final Object h(Object obj) {
        g0_2.f(obj);
        return obj;
    }

    public e_2(Wg.d_2 continuation, i_2 context) {
        super(continuation, context);
    }
}
