/*
 * Holds the suspended state of FlowScope.run, including scope and flow slots. On resume it stores
 * the result, sets the sign bit of label and calls run again with this continuation.
 */
package app.platform.compat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link FlowScope#run}.
 */
public final class ScopedContinuation extends ContinuationImpl {
    public FlowScope scope;
    public Object result;
    public int label;
    public zi.c_2 flow;

    /**
     * The enclosing scope.
     */
    public final FlowScope owner;

    public ScopedContinuation(FlowScope flowScope, ContinuationImpl completion) {
        super(completion);
        owner = flowScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
