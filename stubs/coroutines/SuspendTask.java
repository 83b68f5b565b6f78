package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands in for Kotlin's suspend lambda base under the renamed name that decompiled coroutine
 * bodies extend, whose create takes the completion first: the runtime's create(value, completion)
 * hands on to it.
 */
public abstract class SuspendTask extends SuspendLambda {

    protected SuspendTask(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** A fresh copy of this body that completes into [completion], started with [value]. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
