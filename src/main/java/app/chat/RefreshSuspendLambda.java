/*
 * Runs as a two-argument suspend lambda over a LazyListState. After reading the list's layout
 * info, it may launch up to two child coroutines in the captured scope and returns without
 * suspending. A real index, not -1, with visible items launches RetryLambda with the state, index
 * and offset. An index of -1 with visible items, a non-null retry handler, retry enabled and a
 * counter below 3 launches AutoRetryLambda instead. create copies every captured field into a
 * fresh instance bound to the given continuation, and invoke runs that copy's body.
 */
package app.chat;

import kotlin.Unit;

import coroutines2.Continuation;

import kotlinx.coroutines.CoroutineScope;

import continuations.SuspendLambda;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import kotlin.ResultKt;

import app.call.ui2.RetryHandler;

import app.coroutine2.CoroutineSingletons;

import androidx.compose.foundation.lazy.LazyListState;

import functions.Function2;

import androidx.compose.runtime.MutableState;

import coroutines.CoroutineLauncherKt;


public final class RefreshSuspendLambda extends SuspendLambda implements Function2 {

    public final int index;
    public final LazyListState state;
    public final CoroutineScope scope;
    public final MutableState retryCounter;
    public final RetryHandler retryHandler;
    public final boolean retryEnabled;
    public final int offset;

    public RefreshSuspendLambda(int index,
                                LazyListState state,
                                CoroutineScope scope,
                                MutableState retryCounter,
                                RetryHandler retryHandler,
                                boolean retryEnabled,
                                int offset,
                                Continuation continuation) {
        super(2, continuation);
        this.index = index;
        this.state = state;
        this.scope = scope;
        this.retryCounter = retryCounter;
        this.retryHandler = retryHandler;
        this.retryEnabled = retryEnabled;
        this.offset = offset;
    }

    //impl
    @Override
    public final Continuation create(Continuation completion,
                                     Object value) {
        LazyListState state = this.state;
        CoroutineScope scope = this.scope;
        MutableState retryCounter = this.retryCounter;
        RetryHandler retryHandler = this.retryHandler;
        return new RefreshSuspendLambda(this.index, state, scope, retryCounter, retryHandler, this.retryEnabled,
                this.offset, completion);
    }

    @Override
    public final Object invoke(Object scope,
                               Object completion) {
        return ((RefreshSuspendLambda) create(Continuation.of((kotlin.coroutines.Continuation) completion), (CoroutineScope) scope))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed to this step is thrown here before any list work.
        ResultKt.throwOnFailure(result);
        LazyListState state = this.state;
        CoroutineScope chatScope = this.scope;
        int index = this.index;
        LazyListLayoutInfo listLayoutInfo = state.getLayoutInfo();
        // Both launch conditions require visible items but differ on index, one needing it to be
        // -1 and the other not, so each run starts at most one of the two launches.
        if (index != -1 && !listLayoutInfo.getVisibleItemsInfo().isEmpty()) {
            CoroutineLauncherKt.launch(chatScope, null, null,
                    new RetryLambda(state, index, this.offset, null), 3);
        }
        MutableState retryCounter = this.retryCounter;
        // The counter is read as a Number, so any numeric state value works; a non-number throws
        // ClassCastException.
        int intValue = ((Number) retryCounter.getValue()).intValue();
        boolean isEmpty = listLayoutInfo.getVisibleItemsInfo().isEmpty();
        RetryHandler retryHandler = this.retryHandler;
        // Index -1, two visible items, retry enabled, a handler present and a counter of 2
        // launches AutoRetryLambda; with the counter at 3, or with no visible items, nothing
        // launches.
        if (retryHandler != null && index == -1 && !isEmpty && this.retryEnabled && intValue < 3) {
            CoroutineLauncherKt.launch(chatScope, null, null,
                    new AutoRetryLambda(retryHandler, retryCounter, state, null), 3);
        }
        return Unit.INSTANCE;
    }
}
