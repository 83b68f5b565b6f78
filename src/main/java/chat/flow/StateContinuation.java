/*
 * Resumption state for ChatRepository.sync; unlike its siblings the constructor accepts any
 * Continuation, not only a ContinuationImpl. Resuming stores the value, sets the top label bit and
 * calls sync(null, this).
 */
package chat.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final ChatRepository repository;
    public ChatRepository repository2;
    public Object result;
    public int labelBits;

    public StateContinuation(ChatRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        labelBits |= 0x80000000;
        return repository.sync(null, this);
    }
}
