/*
 * Keeps the state of a suspended ChatRepository.refresh call; on resumption invokeSuspend saves
 * the value into result and re-enters refresh with this object, which is the only argument refresh
 * takes here.
 */
package chat.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final ChatRepository repository;
    public Object savedOwner;
    public kotlinx.coroutines.flow.FlowCollector flowCollector;
    public Object result;
    public int labelBits;

    public DelegatingContinuation(ChatRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        labelBits |= 0x80000000;
        return repository.refresh(this);
    }
}
