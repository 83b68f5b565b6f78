/*
 * h records the value it receives in result, sets the sign bit of labelBits and then calls
 * host.call(null, null, this), handing itself back to the MapKey it was built with.
 */
package app.async;

import Wg.d_2;
import Yg.c_2;
import fh.p_2;

public final class ActionContinuation extends c_2 {
    public final MapKey host;
    public Object result;
    public int labelBits;
    public MapKey owner;
    public p_2 function;
    public Object firstArg;

    public ActionContinuation(MapKey mapKey, d_2 continuation) {
        super(continuation);
        this.host = mapKey;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only bit 31 and keeps the low bits, so a labelBits of 3
        // becomes -2147483645; the value turns negative while the lower bits stay as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.host.call(null, null, this);
    }
}
