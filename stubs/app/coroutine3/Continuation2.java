package app.coroutine3;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Kotlin's ContinuationImpl, the base of the decompiled suspend frames, under the
 * renamed name that the scroll frames extend; it is the library's own.
 */
public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
