package impl;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Kotlin's {@code ContinuationImpl}, the base of the decompiled suspend frames of
 * service/sync, under the name they import: each frame overrides {@code invokeSuspend} to re-enter
 * the suspend function that owns it.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
