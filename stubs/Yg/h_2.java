package Yg;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Kotlin's {@code RestrictedContinuationImpl}, the base of the decompiled frames of
 * restricted suspend functions (those that run in no particular context), under its shrunk name:
 * {@code h} is the frame's {@code invokeSuspend}.
 */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl implements Wg.d_2<Object> {
    public h_2(Continuation completion) {
        super(completion);
    }

    /** Re-enters the owning function with the result it resumed with. */
    public abstract Object h(Object result);

    /**
     * Final here and routed to h; Kotlin's RestrictedContinuationImpl leaves invokeSuspend
     * abstract for each frame.
     */
    @Override
    protected final Object invokeSuspend(Object result) {
        return h(result);
    }
}
