/*
 * Resumption state for ChatRepository.updateMessage, bound to the repository in repository2;
 * invokeSuspend keeps the resumed value in result, sets the top bit of labelBits and re-enters
 * updateMessage with two nulls and itself.
 */
package chat.flow;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageContinuation extends ContinuationImpl {
    public ChatRepository repository;
    public Message message;
    public Object result;
    public int labelBits;
    public final ChatRepository repository2;

    public MessageContinuation(ChatRepository repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository2 = repository2;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        labelBits |= 0x80000000;
        return repository2.updateMessage(null, null, this);
    }
}
