/*
 * Holds the last resume value, the resume label and three String and two Date slots; h stores the
 * value, flags label and re-enters toChannelUserRead with this object.
 */
package app.support;

import Wg.d_2;
import Yg.c_2;
import app.mapping.EntityMappersKt;

import java.util.Date;

/**
 * Holds the state of a suspended toChannelUserRead call between resumptions.
 */
public final class CallInfo extends c_2 {
    public Object result;
    public int label;
    public String p0;
    public String p1;
    public String p2;
    public Date p3;
    public Date p4;

    public CallInfo(d_2 completion) {
        super(completion);
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label of
        // 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return EntityMappersKt.toChannelUserRead(null, null, this);
    }
}
