package Yg;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Kotlin's {@code SuspendLambda}, the base of decompiled suspend lambdas, under its
 * shrunk name: {@code a} is the lambda's {@code create} (a fresh frame for a new call) and
 * {@code h} its {@code invokeSuspend}. The frames override {@code a} in one of two forms, taking
 * the continuation as Kotlin's type or under its shrunk name; the other form hands on to it.
 */
public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Wg.d_2<Object> {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** A fresh frame for a call with [value], resuming [completion]. */
    public Continuation a(Continuation completion, Object value) {
        return a(completion instanceof Wg.d_2 ? (Wg.d_2) completion : new Wg.Adapter<>(completion), value);
    }

    /** The same, for frames that take the continuation under its shrunk name. */
    public Wg.d_2 a(Wg.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(" + value + ", " + completion + ") has not been overridden");
    }

    /** Re-enters the lambda's body with the result it resumed with. */
    public abstract Object h(Object result);

    /**
     * Final in this stub and routed to a; Kotlin's SuspendLambda leaves create open for each
     * lambda, and its default throws just as the second a does.
     */
    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return a(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return h(result);
    }
}
