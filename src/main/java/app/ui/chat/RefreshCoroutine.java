/*
 * Suspend lambda run in a CoroutineScope that asks the captured FocusRequester for focus once and
 * completes with Unit, with no suspension point in between. invoke builds a fresh instance via
 * create, which takes the given continuation and keeps the same requester, then runs its body at
 * once.
 */
package app.ui.chat;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.coroutine2.CoroutineSingletons;

import functions.Function2;

import androidx.compose.ui.focus.FocusRequester;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final FocusRequester callback;

    public RefreshCoroutine(FocusRequester requester, Continuation continuation) {
        super(2, continuation);
        this.callback = requester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure the coroutine was resumed with is rethrown before focus is requested.
        ResultKt.throwOnFailure(obj);
        composecall.FocusRequests.requestFocus(this.callback);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
