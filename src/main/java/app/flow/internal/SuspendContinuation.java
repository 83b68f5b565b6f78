/*
 * Holds the suspended state of SuspendingFlow.collectStep. On resume it stores the incoming
 * result, sets the sign bit of label, and calls collectStep again with null as the first argument
 * and this continuation.
 */
package app.flow.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link SuspendingFlow#collectStep}. */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    /**
     * The containing {@link SuspendingFlow}.
     */
    public final SuspendingFlow outer;

    public SuspendContinuation(SuspendingFlow suspendingFlow, ContinuationImpl completion) {
        super(completion);
        outer = suspendingFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed in, so the lower bits of label are left unchanged.
        label |= Integer.MIN_VALUE;
        return outer.collectStep(null, this);
    }

}
