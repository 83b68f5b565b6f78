/*
 * A continuation that resumes VideoSubscription.collect. On resume it stores the result, marks
 * label and calls collect again with itself.
 */
package video.lifecycle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public LifecycleCallback handler;
    public Object result;
    public int label;
    public VideoSubscription owner;
    public final VideoSubscription outer;

    public HandlerContinuation(VideoSubscription videoSubscription, ContinuationImpl continuation) {
        super(continuation);
        this.outer = videoSubscription;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets collect recognise that it is being resumed through
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return outer.collect(null, this);
    }
}
