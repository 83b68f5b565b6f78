package app.ui.chat;

import lang.Unit;

import coroutines.Continuation;

import suspend.SuspendLambda;

import app.call.ui.ResultKt;

import app.coroutine2.CoroutineSingletons;

import functions.Function2;

import requests.Requester;

import scopes.CoroutineScopeValue;

/**
 * Coroutine body that fires one request on the stored requester and finishes without suspending.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final Requester callback;

    public RefreshCoroutine(Requester requester, Continuation continuation) {
        super(2, continuation);
        this.callback = requester;
    }

    /**
     * Each launch gets a fresh instance bound to the new continuation.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RefreshCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before doing any work.
        ResultKt.throwOnFailure(obj);
        this.callback.request();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is unused beyond the cast.
        return ((RefreshCoroutine) create((Continuation) obj2, (CoroutineScopeValue) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
