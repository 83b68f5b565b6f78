/*
 * Saved frame for ScrollController.suspendB; on resume it keeps the incoming value, sets label's
 * sign bit and re-enters suspendB with itself.
 */
package scroll;

import app.coroutine3.Continuation2;

public final class SuspendBContinuation extends Continuation2 {
    public ScrollController owner;
    public Object result;
    public int label;
    public final ScrollController owner2;

    public SuspendBContinuation(ScrollController owner2, Continuation2 continuation2) {
        super(continuation2);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner2.suspendB(this);
    }
}
