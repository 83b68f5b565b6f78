/*
 * Saved frame for a suspended ChatSupport.sendMessage call. The outcome, message and text fields
 * sit next to result and state, and invokeSuspend re-enters sendMessage with this frame.
 */
package chat.api.continuations;

import io.getstream.chat.android.models.Message;

import result.Outcome;

import continuation.Continuation2;

public final class GroupMessageContinuation extends Continuation2 {
    public Outcome outcome;

    public Message message;

    public String text;

    public ChatSupport owner;

    public Object result;

    public int state;

    public final ChatSupport repo;

    public GroupMessageContinuation(ChatSupport chatSupport, Continuation2 continuation2) {
        super(continuation2);
        repo = chatSupport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The step bits are kept and the sign bit is added, so state 1 becomes 0x80000001.
        state |= Integer.MIN_VALUE;
        // The four nulls replace the original arguments, and the return value is passed through.
        return repo.sendMessage(null, null, null, null, this);
    }
}
