/*
 * Same shape as StateUpdateCoroutine: a two-argument suspend lambda whose invoke builds a copy
 * bound to its argument through create, runs it at once and returns Unit. The body stores that
 * argument into the shared MutableState without suspending.
 */
package app.state;

import app.coroutine2.CoroutineSingletons;
import continuations.SuspendLambda;
import coroutines.Unit;
import coroutines2.Continuation;
import functions.Function2;
import androidx.compose.runtime.MutableState;
import utils.ResultUtils;

public final class StateValueCoroutine extends SuspendLambda implements Function2 {
    public Object value;

    public final MutableState state;

    public StateValueCoroutine(MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each copy reuses this.state, so all calls through one instance update one MutableState;
        // only value differs per call.
        StateValueCoroutine coroutine = new StateValueCoroutine(this.state, continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        StateValueCoroutine coroutine = (StateValueCoroutine) create((Continuation) completion, obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailed(obj);
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
