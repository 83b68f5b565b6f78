package coroutines;

import continuations.ResumeHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands in for Kotlin's SuspendLambda under the shrunk name that the decompiled coroutine bodies
 * use; their create takes the completion first, and the library's create hands on to it.
 */
public abstract class SuspendBlock extends SuspendLambda implements ResumeHandle {

    protected SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** A fresh body for [value] that resumes [completion] when it ends. */
    public abstract ResumeHandle create(ResumeHandle completion, Object value);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(ResumeHandle.of(completion), value);
    }
}
