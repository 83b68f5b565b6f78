/*
 * A coroutine body that asks a FocusRequester for focus, following the Kotlin suspend-lambda
 * pattern. create puts the captured requester onto a new continuation, and invoke casts the scope
 * and continuation and runs that copy. invokeSuspend then does the work in one step without
 * suspending.
 */
package poll.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import functions.Function2;

import kotlin.Unit;

public final class PollFocusEffect extends SuspendLambda implements Function2 {
    public final FocusRequester focusRequester;

    public PollFocusEffect(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object object0, Continuation continuation0) {
        return new PollFocusEffect(this.focusRequester, continuation0);
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return ((PollFocusEffect)this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any focus request is made.
        ResultKt.throwOnFailure(object0);
        composecall.FocusRequests.requestFocus(this.focusRequester);
        return Unit.INSTANCE;
    }
}
