/*
 * Runs as a coroutine body: invoke builds a fresh copy through create with the caller's
 * continuation and runs invokeSuspend at once. The body has no suspension point, so it finishes in
 * one pass with no label state.
 */
package app.chat;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import app.call.ui2.RetryHandler;
import continuations.SuspendLambda;
import coroutines2.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One automatic retry of a message list's load: counts the attempt in [retryCounter] (which
 * RefreshSuspendLambda reads to stop after three) and runs [retryHandler].
 */
public final class AutoRetryLambda extends SuspendLambda implements Function2 {

    public final RetryHandler retryHandler;
    public final MutableState retryCounter;
    public final LazyListState state;

    public AutoRetryLambda(RetryHandler retryHandler, MutableState retryCounter, LazyListState state, Continuation completion) {
        super(2, completion);
        this.retryHandler = retryHandler;
        this.retryCounter = retryCounter;
        this.state = state;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each launch gets its own instance bound to the new completion, so each run has its own
        // continuation.
        return new AutoRetryLambda(retryHandler, retryCounter, state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AutoRetryLambda) create(Continuation.of((kotlin.coroutines.Continuation) completion), (CoroutineScope) scope))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The count goes up before retry runs, so anything retry triggers already sees the new
        // value; 2 becomes 3. The stored value must be a Number, or the cast throws
        // ClassCastException.
        retryCounter.setValue(((Number) retryCounter.getValue()).intValue() + 1);
        retryHandler.retry();
        return Unit.INSTANCE;
    }
}
