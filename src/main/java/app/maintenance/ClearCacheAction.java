/*
 * Clears a CacheRepository as a two-argument function. invoke gets a fresh copy through a, bound
 * to the given continuation and holding the same repository, then runs h. h passes the incoming
 * value to ResultChecks.throwIfFailure and then calls clear. The repository, fixed at
 * construction, is the only state.
 */
package app.maintenance;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import Yg.j_2;

import app.call.ui.ResultChecks;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import cache.CacheRepository;

public final class ClearCacheAction extends j_2 implements Function2<Object, Object, Object> {
    public final CacheRepository repository;

    public ClearCacheAction(CacheRepository cacheRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = cacheRepository;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new ClearCacheAction(this.repository, continuation);
    }

    @Override
    public final Object h(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        this.repository.clear();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument goes to a but is not read there; invoke returns Unit whatever h
        // returns.
        ClearCacheAction clearCacheAction = (ClearCacheAction) a((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        clearCacheAction.h(unit);
        return unit;
    }
}
