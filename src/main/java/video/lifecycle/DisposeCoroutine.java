/*
 * A suspend lambda that, when run with a CoroutineScope, unsubscribes its VideoSubscription from
 * that subscription's subscriber. It then logs "[dispose] unsubscribed" at VERBOSE if the
 * subscription's LogContext allows that priority for its tag. invokeSuspend never suspends; it
 * runs straight through and returns Unit.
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

public final class DisposeCoroutine extends SuspendLambda implements Function2 {

    public final VideoSubscription owner;

    public DisposeCoroutine(VideoSubscription videoSubscription, Continuation continuation) {
        super(2, continuation);
        this.owner = videoSubscription;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new DisposeCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call goes through create, so every invocation runs on its own instance, which is
        // then started with Unit.
        return ((DisposeCoroutine) create((Continuation) continuation, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here before the unsubscribe happens.
        ResultKt.throwOnFailure(obj);
        VideoSubscription videoSubscription = owner;
        videoSubscription.subscriber.unsubscribe(videoSubscription);
        LogContext context = (LogContext) videoSubscription.logger.getValue();
        Logger2 validator = context.logger;
        Priority level = Priority.VERBOSE;
        String tag = context.tag;
        // Checking isLoggable first means output is only called when VERBOSE is enabled for this
        // tag.
        if (validator.isLoggable(level, tag)) {
            context.output.log(level, tag, "[dispose] unsubscribed", null);
        }
        return Unit.INSTANCE;
    }
}
