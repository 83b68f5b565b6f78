package coroutines2;

import functions.Callback2;

/**
 * A set of context elements, each identified by a `ContextKey`.
 */
public interface CoroutineContext {

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(ContextKey key);

    ContextElement get(ContextKey key);

    /**
     * Accumulates from initial, applying operation to each element in turn.
     */
    Object fold(Object initial, Callback2 operation);
}
