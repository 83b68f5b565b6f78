/*
 * Suspend lambda that, given a ScrollerScope, moves that scope's Scroller to the stored position
 * through Scroller.scrollTo, passing 1 as the last argument. invoke builds a fresh instance bound
 * to the scope and runs its body directly on the calling thread.
 */
package scroll;

import app.call.ui.ResultKt;
import app.coroutine2.CoroutineSingletons;
import continuations.SuspendLambda;
import coroutines.Unit;
import coroutines2.Continuation;
import functions.Function2;

public final class AnimateToAction extends SuspendLambda implements Function2 {
    public Object state;
    public final long position;

    public AnimateToAction(long j, Continuation continuation) {
        super(2, continuation);
        this.position = j;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object obj) {
        AnimateToAction lambda = new AnimateToAction(this.position, completion);
        // The receiver scope is kept in state so that invokeSuspend can reach its scroller.
        lambda.state = obj;
        return lambda;
    }

    @Override
    public final Object invoke(final Object scrollerScope, final Object continuation) {
        ScrollerScope scope = (ScrollerScope) scrollerScope;
        AnimateToAction lambda = (AnimateToAction) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored, and invoke returns Unit in its place.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result passed in is rethrown before any scrolling happens.
        ResultKt.throwIfFailed(result);

        Scroller scroller = ((ScrollerScope) this.state).scroller;
        Scroller.scrollTo(scroller, scroller.scrollState, position, 1);
        return Unit.INSTANCE;
    }
}
