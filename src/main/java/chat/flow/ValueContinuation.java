/*
 * Resumption state for ChatRepository.load with only the value slot and label bits; resuming
 * records the value, flags labelBits and calls load(null, this) on the bound repository.
 */
package chat.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Object result;
    public final ChatRepository repository2;
    public int labelBits;

    public ValueContinuation(ChatRepository repository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository2 = repository2;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        labelBits |= 0x80000000;
        return repository2.load(null, this);
    }
}
