package execution;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlinx.coroutines' coroutine context under its renamed name, as the exception
 * handlers of this package take it: the coroutine's context.
 */
public final class ExecutionContext {
    public final CoroutineContext context;

    public ExecutionContext(CoroutineContext context) {
        this.context = context;
    }
}
