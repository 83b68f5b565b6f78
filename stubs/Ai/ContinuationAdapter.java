/*
 * Wraps a library continuation, handing its context and each resumption straight to it.
 */
package Ai;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A library continuation seen under the shrunk Continuation name ({@link Wg.d_2}). */
final class ContinuationAdapter implements Wg.d_2<Object> {
    private final Continuation<Object> delegate;

    @SuppressWarnings("unchecked")
    ContinuationAdapter(Continuation<?> delegate) {
        this.delegate = (Continuation<Object>) delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
