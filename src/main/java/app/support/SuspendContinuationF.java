/*
 * h records the value it is resumed with, sets the sign bit of label and calls
 * HomeScreens.toChannel again, passing null for the other arguments and this object last.
 */
package app.support;

import Wg.d_2;
import Yg.c_2;
import app.call.ui.HomeScreens;

import java.util.Date;

/**
 * Saved state of a suspended HomeScreens.toChannel call, holding its locals, dates, counters and
 * flags between suspension points.
 */
public final class SuspendContinuationF extends c_2 {
    public Object result;
    public int label;
    public Object p0;
    public Object p1;
    public Date p10;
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
    public Object p21;
    public Object p22;
    public Object p23;
    public Object p24;
    public Object p25;
    public int p26;
    public int p27;
    public boolean p28;
    public boolean p29;
    public boolean p30;
    public boolean p31;
    public Object p3;
    public Object p4;
    public Object p5;
    public Object p6;
    public Object p7;
    public Object p8;
    public Date p9;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE leaves the lower label bits intact, so 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return HomeScreens.INSTANCE.toChannel(null, null, null, this);
    }

    public SuspendContinuationF(d_2 completion) {
        super(completion);
    }
}
