/*
 * Suspension state for ChatMessageBubble.collectThreads, the call ReplyBatchFunction makes for
 * class id 0; repo, items and iterator survive the pause, and h re-enters collectThreads with two
 * nulls and this object.
 */
package app.support;

import app.call.ui.ChatMessageBubble;

import java.util.Collection;
import java.util.Iterator;

public final class ThreadRepoContinuationB extends Yg.c_2 {
    public ThreadRepository repo;
    public Collection items;
    public Iterator iterator;
    public Object result;
    public int label;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatMessageBubble.collectThreads(null, null, this);
    }

    public ThreadRepoContinuationB(Wg.d_2 continuation) {
        super(continuation);
    }
}
