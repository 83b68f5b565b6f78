/*
 * A suspend lambda that, when run with a CoroutineScope, subscribes its VideoSubscription to that
 * subscription's subscriber. It then logs "[observe] subscribed" at VERBOSE if the subscription's
 * LogContext allows that priority for its tag. invokeSuspend never suspends; it runs straight
 * through and returns Unit.
 */
package video.lifecycle;

import kotlin.Unit;

import coroutines2.Continuation;

import continuations.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.LogContext;
import io.getstream.log.Priority;
import logging.Logger2;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ObserveCoroutine extends SuspendLambda implements Function2 {

    public final VideoSubscription owner;

    public ObserveCoroutine(VideoSubscription videoSubscription, Continuation continuation) {
        super(2, continuation);
        this.owner = videoSubscription;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ObserveCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call goes through create, so every invocation runs on its own instance, which is
        // then started with Unit.
        return ((ObserveCoroutine) create((Continuation) continuation, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here before the subscribe happens.
        ResultKt.throwOnFailure(obj);
        VideoSubscription videoSubscription = owner;
        videoSubscription.subscriber.subscribe(videoSubscription);
        LogContext context = (LogContext) videoSubscription.logger.getValue();
        Logger2 validator = context.logger;
        Priority level = Priority.VERBOSE;
        String tag = context.tag;
        // Checking isLoggable first means output is only called when VERBOSE is enabled for this
        // tag.
        if (validator.isLoggable(level, tag)) {
            context.output.log(level, tag, "[observe] subscribed", null);
        }
        return Unit.INSTANCE;
    }
}
