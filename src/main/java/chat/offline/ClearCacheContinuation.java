package chat.offline;

import kotlinx.coroutines.flow.MutableStateFlow;

import coroutines.Unit;

import continuations.SuspendLambda;

import app.call.ui.ResultKt;

import functions.Function2;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine2.CoroutineSingletons;

import coroutines2.Continuation;

/**
 * This coroutine body publishes the owner's cache to usersFlow. It has no suspension point and
 * finishes in a single step.
 */
public final class ClearCacheContinuation extends SuspendLambda implements Function2 {
    /**
     * The repository instance that owns the flow to be updated.
     */
    public final UserRepository owner;

    /**
     * Constructs a new ClearCacheContinuation instance.
     *
     * @param owner The repository instance that owns the flow to be updated.
     * @param continuation The continuation that will be used to resume the coroutine after the suspension point.
     */
    public ClearCacheContinuation(final UserRepository owner, final Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, continuation);
        this.owner = owner;
    }

    /**
     * Creates a new instance of the ClearCacheContinuation class.
     *
     * @param continuation The continuation that will be used to resume the coroutine after the suspension point.
     *
     * @return A new instance of the ClearCacheContinuation class.
     */
    @Override
    public final Continuation create(final Continuation continuation, final Object value) {
        // The value argument is ignored; only the owner is carried over to the new instance.
        return new ClearCacheContinuation(this.owner, continuation);
    }

    /**
     * Invokes the suspending function.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        // Marker for a suspended coroutine; not used in this body.
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws a failure exception if the result is a failure.
        ResultKt.throwIfFailed(result);
        // The flow that holds the users.
        MutableStateFlow mutableStateFlow = this.owner.usersFlow;
        // Publishes the cache contents to the flow.
        LinkedHashMap cloneMap = new LinkedHashMap(this.owner.userCache.snapshot());
        // The cache is read and published with no suspension in between, so the map is taken at
        // this point.
        mutableStateFlow.setValue(cloneMap);
        // Returns the result.
        return Unit.INSTANCE;
    }

    /**
     * Invokes the suspending function with the given coroutine scope.
     */
    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        // Creates a new instance of the ClearCacheContinuation class with the given continuation.
        final ClearCacheContinuation clearCacheContinuation = (ClearCacheContinuation) create((Continuation) continuation, (CoroutineScope) coroutineScope);
        // The body runs on a fresh instance. Discarding its return value is sound because
        // invokeSuspend always returns Unit, never COROUTINE_SUSPENDED.
        clearCacheContinuation.invokeSuspend(Unit.INSTANCE);
        // Returns the unit.
        return Unit.INSTANCE;
    }
}
