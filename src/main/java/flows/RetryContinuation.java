/*
 * Continuation state for LifecycleAction.retry. On resume it saves the result, sets the top bit of
 * label, and calls retry again, passing itself and null.
 */
package flows;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LifecycleAction this$0;

    public RetryContinuation(LifecycleAction this$02, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = this$02;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit marks label so that retry can tell this resumed continuation apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return LifecycleAction.retry(this.this$0, null, this);
    }
}
