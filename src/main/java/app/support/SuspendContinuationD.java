package app.support;

import Wg.d_2;
import Yg.c_2;
import app.call.ui.ChatUtilsKt;

import java.util.Date;

/**
 * Holds the locals of a suspended reaction toModel call so it can resume where it stopped.
 */
public final class SuspendContinuationD extends c_2 {
    public Object result;
    public int label;
    public String p0;
    public String p1;
    public String p2;
    public Date p3;
    public Date p4;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call; the low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return ChatUtilsKt.toModel(null, null, this);
    }

    public SuspendContinuationD(d_2 completion) {
        super(completion);
    }
}
