package app.theme;

import kotlin.Unit;

import kotlin.ResultKt;
import app.call.ui.CameraControls;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import content.DefaultCameraControls;
import content.ErrorContent;

public final class ThemeSetupLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The arity is passed to SuspendLambda. create makes instances with 2, matching Function2.
     */
    public ThemeSetupLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // A fresh lambda is created for each call. The scope argument is passed through create but not
        // kept.
        ThemeSetupLambda lambda = (ThemeSetupLambda) create(scope, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;

        // The body runs synchronously and its return value is ignored. This is only valid because
        // invokeSuspend never suspends.
        lambda.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ThemeSetupLambda(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the shared value is touched. A failure
        // therefore leaves ErrorContent.current unchanged.
        ResultKt.throwOnFailure(result);

        // swap the shared value for the default one
        CameraControls previous = ErrorContent.current;
        // This is a plain static write with no synchronisation. Running it again simply reassigns
        // the same instance.
        ErrorContent.current = DefaultCameraControls.INSTANCE;

        return Unit.INSTANCE;
    }
}
