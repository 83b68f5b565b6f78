package continuations;

import coroutines2.Continuation;
import kotlin.Unit;

/**
 * Stands in for Kotlin's SuspendLambda under the shrunk name that the decompiled coroutine bodies
 * of app/state and app/imagedecode use; their create takes the completion first, and the
 * library's create hands on to it.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {

    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** A fresh body for [value] that resumes [completion] when it ends. */
    public abstract Continuation create(Continuation completion, Object value);

    /**
     * The library's create throws unless overridden; this override hands on with the arguments
     * swapped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(Continuation.of(completion), value);
    }
}
