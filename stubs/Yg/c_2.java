/*
 * Final here and routed to h; Kotlin's ContinuationImpl leaves invokeSuspend abstract for each
 * frame.
 */
package Yg;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Kotlin's {@code ContinuationImpl}, the base of the decompiled suspend frames,
 * under its shrunk name: {@code h} is the frame's {@code invokeSuspend}, which re-enters the
 * suspend function that owns the frame.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Wg.d_2<Object> {
    public c_2(Continuation completion) {
        super(completion);
    }

    /** A frame that runs in [context] rather than its completion's. */
    public c_2(Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }

    /** Re-enters the owning suspend function with the result it resumed with. */
    public abstract Object h(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return h(result);
    }
}
