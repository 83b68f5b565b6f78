/*
 * Keeps the state of a suspended K5_2.d call: the resume value, the resume label and 41 slots p0
 * to p40, among them a Moderation, a Date, two ints and six booleans; h stores the value, flags
 * label and calls K5_2.d again with this object as the last argument.
 */
package app.support;

import Wg.d_2;
import Yg.c_2;
import app.call.ui.K5_2;

import io.getstream.chat.android.models.Moderation;

import java.util.Date;

public final class SuspendContinuationE extends c_2 {
    public Object p21;
    public Object p22;
    public Object p23;
    public Object p24;
    public Object p25;
    public Object p26;
    public Object p27;
    public Object p28;
    public Object p29;
    public Object p30;
    public Moderation p31;
    public Date p32;
    public int p33;
    public int p34;
    public boolean p35;
    public boolean p36;
    public boolean p37;
    public boolean p38;
    public boolean p39;
    public boolean p40;
    public Object result;
    public int label;
    public Object p0;
    public Object p1;
    public Object p10;
    public Object p11;
    public Object p12;
    public Object p13;
    public Object p14;
    public Object p15;
    public Object p16;
    public Object p17;
    public Object p18;
    public Object p19;
    public Object p2;
    public Object p20;
    public Object p3;
    public Object p4;
    public Object p5;
    public Object p6;
    public Object p7;
    public Object p8;
    public Object p9;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits naming the resume point survive: a label of
        // 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return K5_2.d(null, null, null, null, this);
    }

    public SuspendContinuationE(d_2 completion) {
        super(completion);
    }
}
