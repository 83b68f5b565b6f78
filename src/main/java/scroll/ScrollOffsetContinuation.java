/*
 * Saved frame for OffsetScroller.scrollOffset that keeps savedOffset across suspension; on resume
 * it records the result, sets label's sign bit and calls scrollOffset again with zero offsets.
 */
package scroll;

import app.coroutine3.Continuation2;

public final class ScrollOffsetContinuation extends Continuation2 {
    public Object result;
    public final OffsetScroller owner;
    public long savedOffset;
    public int label;
    public ScrollOffsetContinuation(OffsetScroller offsetScroller, Continuation2 continuation2) {
        super(continuation2);
        this.owner = offsetScroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scrollOffset(0L, 0L, this);
    }
}
