/*
 * Continuation with an empty coroutine context; resuming it clears the held continuation reference
 * and saves the resumed value in result for later reading.
 */
package coroutines;

import app.json.CoroutineScopeRef;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ContinuationWrapper implements Continuation {
    public CoroutineScopeRef scope;
    public Continuation continuation;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation = null;
        this.result = obj;
    }
}
