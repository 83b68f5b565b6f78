/*
 * Keeps the state of a suspended ChatRepository.updateAll call, bound to one repository and the
 * caller's continuation; when resumed it stores the incoming value and calls updateAll again with
 * itself as the continuation.
 */
package chat.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation extends ContinuationImpl {
    public final ChatRepository repository;
    public ChatRepository repository2;
    public Collection items;
    public Iterator iterator;
    public Collection collectedItems;
    public Collection pendingItems;
    public Object result;
    public int labelBits;

    public CollectionContinuation(ChatRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // ORs in the int sign bit and keeps the lower bits, so a value of 1 becomes 0x80000001,
        // which is negative.
        labelBits |= 0x80000000;
        return repository.updateAll(null, this);
    }
}
