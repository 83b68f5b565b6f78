/*
 * Turns a ThreadRepository and a captured list into a one-argument function whose argument is cast
 * to Wg.d_2 and passed along: class id 0 forwards to ChatMessageBubble.collectThreads, any other
 * id to syncThreads, and invoke returns that call's result unchanged.
 */
package app.support;

import app.call.ui.ChatMessageBubble;

import java.util.ArrayList;

public final class ReplyBatchFunction implements fh.l {
    public final int $r8$classId;
    public final ThreadRepository this$0;
    public final ArrayList val$items;

    public ReplyBatchFunction(ThreadRepository threadRepository, ArrayList arrayList, int i) {
        this.$r8$classId = i;
        this.this$0 = threadRepository;
        this.val$items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Wg.d_2 continuation = (Wg.d_2) obj;
        // Ids 1 and above all take the default branch, so only 0 reaches collectThreads.
        switch (i) {
            case 0:
                ThreadRepository threadRepository = this.this$0;
                return ChatMessageBubble.collectThreads(threadRepository, this.val$items, continuation);
            default:
                ThreadRepository threadRepository2 = this.this$0;
                return ChatMessageBubble.syncThreads(threadRepository2, this.val$items, continuation);
        }
    }
}
