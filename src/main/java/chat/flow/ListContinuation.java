/*
 * Resumption state for ChatRepository.updateMessages: invokeSuspend saves the value handed back,
 * flags labelBits and calls updateMessages again, passing null for both leading arguments and
 * itself as the continuation.
 */
package chat.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListContinuation extends ContinuationImpl {
    public final ChatRepository repository2;
    public ChatRepository repository;
    public List items;
    public Object result;
    public int labelBits;

    public ListContinuation(ChatRepository repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository2 = repository2;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        labelBits |= 0x80000000;
        return repository2.updateMessages(null, null, this);
    }
}
