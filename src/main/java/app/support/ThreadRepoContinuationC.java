/*
 * Suspension state for ChatMessageBubble.syncThreads, which ReplyBatchFunction calls for nonzero
 * ids; h saves the resumed value and re-enters syncThreads with two nulls and this continuation.
 */
package app.support;

import app.call.ui.ChatMessageBubble;

import java.util.List;

public final class ThreadRepoContinuationC extends Yg.c_2 {
    public ThreadRepository repo;
    public List items;
    public Object result;
    public int label;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatMessageBubble.syncThreads(null, null, this);
    }

    public ThreadRepoContinuationC(Wg.d_2 continuation) {
        super(continuation);
    }
}
