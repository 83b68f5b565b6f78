/*
 * Saves a suspended K5_2.e call, including an Iterator and two Collections among its slots; h
 * stores the resume value, sets the sign bit of label and re-enters K5_2.e with this object.
 */
package app.support;

import Wg.d_2;
import Yg.c_2;
import app.call.ui.K5_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SuspendContinuationG extends c_2 {
    public Object result;
    public int label;
    public boolean p10;
    public boolean p11;
    public boolean p12;
    public boolean p13;
    public int p14;
    public Object p0;
    public Object p1;
    public String p2;
    public String p3;
    public Object p4;
    public List p5;
    public Object p6;
    public Object p7;
    public Object p8;
    public Object p9;
    public Object p15;
    public Iterator p16;
    public Collection p17;
    public Collection p18;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return K5_2.e(null, null, this);
    }

    public SuspendContinuationG(d_2 completion) {
        super(completion);
    }
}
