package execution;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for Kotlin's AbstractCoroutineContextElement under its renamed name, for the exception
 * handlers that extend it: handleException hands on to the shrunk {@code R}.
 */
public abstract class ContextElement extends AbstractCoroutineContextElement {
    protected ContextElement(CoroutineContext.Key<?> key) {
        super(key);
    }

    /** Handles an exception that the coroutine of [context] did not catch. */
    public abstract void R(ExecutionContext context, Throwable exception);

    public void handleException(CoroutineContext context, Throwable exception) {
        R(new ExecutionContext(context), exception);
    }
}
