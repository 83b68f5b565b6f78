/*
 * Saves an Hd.N_2 and a List between resumptions; h records the value, flags label and re-enters
 * L5_2.b with this object.
 */
package app.support;

import Wg.d_2;
import Yg.c_2;
import app.call.ui.L5_2;

import java.util.List;

public final class SuspendContinuationJ extends c_2 {
    public Object result;
    public int label;
    public Hd.N_2 p0;
    public List p1;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return L5_2.b(null, null, this);
    }

    public SuspendContinuationJ(d_2 completion) {
        super(completion);
    }
}
