package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stands in for Kotlin's ContinuationImpl (the resume frame of a suspend function) under the
 * shrunk name that the decompiled frames use.
 */
public abstract class ContinuationFrame extends ContinuationImpl {

    @SuppressWarnings("unchecked")
    protected ContinuationFrame(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
