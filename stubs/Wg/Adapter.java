package Wg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Hands a Kotlin {@code Continuation} on as the shrunk-name {@link d_2} that decompiled Java frames
 * take: its context and resumption are the wrapped continuation's.
 */
public final class Adapter<T> implements d_2<T> {
    private final Continuation<T> delegate;

    public Adapter(Continuation<T> delegate) {
        this.delegate = delegate;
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
