package app.connection;

import app.call.ui.ChatMessageBubble;
import app.support.ThreadRepository;

import java.util.List;

public final class DeviceContinuation extends Yg.c_2 {

    public ThreadRepository L$0;

    public List L$1;

    public Object result;

    public final ThreadRepository owner;

    public int label;

    /**
     * Resume state for a suspended syncThreads call; re-entry passes null as the messages argument.
     */
    public DeviceContinuation(ThreadRepository threadRepository, Yg.c_2 continuation) {

        super(continuation);
        this.owner = threadRepository;
    }

    @Override
    public final Object h(Object object) {
        this.result = object;
        // Flag the resumed call and re-enter the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return ChatMessageBubble.syncThreads(this.owner, null, this);
    }
}
