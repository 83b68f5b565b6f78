/*
 * Coroutine body that sets its ScrollController's enableFlagY to true and then offers a null
 * element to the controller's pending channel. invoke creates a new instance for the same
 * controller, runs the body at once and returns Unit.
 */
package scroll;

import app.call.ui.ResultKt;
import app.coroutine2.CoroutineSingletons;
import continuations.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Unit;
import coroutines2.Continuation;
import functions.Function2;

public final class EnableFlagYCoroutine extends SuspendLambda implements Function2 {
    public final ScrollController owner;
    public EnableFlagYCoroutine(ScrollController owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object obj) {
        // The scope argument is dropped; only the controller carries over to the new instance.
        return new EnableFlagYCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        EnableFlagYCoroutine lambda = (EnableFlagYCoroutine) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwIfFailed(result);
        ScrollController controller = this.owner;
        // The flag is set before the send, so anything that reacts to the pending element already
        // sees it as true.
        controller.enableFlagY = true;
        // trySend does not suspend, and its result is not checked here.
        controller.pending.trySend(null);
        return Unit.INSTANCE;
    }
}
