package video.lifecycle;

import runtime.Unit;

import continuations.Continuation;

import coroutines.SuspendLambda;

import app.call.ui.ResultKt;

import app.coroutine2.CoroutineSingletons;

import logging.LogContext;
import logging.LogLevel;
import logging.LogValidator;

import functions.Function2;

import coroutinex.CoroutineScopeValue;

/**
 * Coroutine body that registers the subscription with its subscriber and logs it; the counterpart
 * of DisposeCoroutine.
 */
public final class ObserveCoroutine extends SuspendLambda implements Function2 {

    public final VideoSubscription owner;

    public ObserveCoroutine(VideoSubscription videoSubscription, Continuation continuation) {
        super(2, continuation);
        this.owner = videoSubscription;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each start gets a fresh instance bound to the same subscription.
        return new ObserveCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ObserveCoroutine) create((Continuation) continuation, (CoroutineScopeValue) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so subscribe is skipped on failure.
        ResultKt.throwOnFailure(obj);
        VideoSubscription videoSubscription = owner;
        // Registers the subscription object itself, which DisposeCoroutine later removes.
        videoSubscription.subscriber.subscribe(videoSubscription);
        LogContext context = (LogContext) videoSubscription.logger.getValue();
        LogValidator validator = context.validator;
        LogLevel level = LogLevel.VERBOSE;
        String tag = context.tag;
        if (validator.isLoggable(level, tag)) {
            context.logger.log(level, tag, "[observe] subscribed", null);
        }
        return Unit.INSTANCE;
    }
}
