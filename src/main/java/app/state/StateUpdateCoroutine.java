/*
 * Suspend lambda that writes the value it receives into a Compose MutableState. invoke makes a
 * fresh copy bound to that value through create and runs its body at once with Unit. It returns
 * Unit whatever the body yields. The body never suspends, so the write is done before invoke
 * returns.
 */
package app.state;

import app.coroutine2.CoroutineSingletons;
import continuations.SuspendLambda;
import coroutines.Unit;
import coroutines2.Continuation;
import functions.Function2;
import androidx.compose.runtime.MutableState;
import utils.ResultUtils;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2 {
    public Object value;

    public final MutableState state;

    public StateUpdateCoroutine(MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy shares this instance's state, so every invocation writes into the same
        // MutableState.
        StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.state, continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create((Continuation) completion, obj);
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
