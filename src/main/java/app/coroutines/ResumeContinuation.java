/*
 * Resumes a suspended SuspendingTask: invokeSuspend stores the delivered value in result, flags
 * the resumption in resultFlags, then reruns the body with this object as its continuation.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public ResumeContinuation(SuspendingTask body, ContinuationImpl continuation) {
        super(continuation);
        this.body = body;
    }
    public final SuspendingTask body;
    public Object result;
    public int resultFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the body that it is being resumed
        this.resultFlags |= Integer.MIN_VALUE;
        return this.body.execute(null, this);
    }
}
