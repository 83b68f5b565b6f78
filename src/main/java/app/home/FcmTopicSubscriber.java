/*
 * Suspend block that subscribes a Firebase Messaging instance to two topics taken from an auth
 * payload: the payload's topic and its nik value, each turned into a string by
 * NotificationHelper.asString. invoke uses create to build a fresh copy bound to the given
 * continuation and runs the body once with the unit value. Both subscriptions are chained as
 * TopicOperation steps on one pending task obtained from MessagingProvider.
 */
package app.home;

import com.renbevan.apo.app.fcm.FcmService;
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel;
import com.renbevan.apo.presentation.home.HomeViewModel;
import com.google.firebase.messaging.FirebaseMessaging;

import app.call.ui.ResultChecks;
import app.call.ui2.MessagingProvider;
import app.chat.core.TopicOperation;
import app.coroutine2.SuspendSignal;
import app.notify.NotificationHelper;
import async.PendingTask;
import continuations.ResumeHandle;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;

public final class FcmTopicSubscriber extends SuspendBlock implements TwoArgFunction {
    public final AuthDataPayloadResponseModel payload;
    public final HomeViewModel viewModel;

    public FcmTopicSubscriber(final HomeViewModel homeViewModel, final AuthDataPayloadResponseModel authDataPayloadResponseModel, final ResumeHandle continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.payload = authDataPayloadResponseModel;
    }

    @Override
    public final ResumeHandle create(final ResumeHandle continuation, final Object obj) {
        return new FcmTopicSubscriber(this.viewModel, this.payload, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final FcmTopicSubscriber p1 = (FcmTopicSubscriber)this.create((ResumeHandle)obj2, obj);
        final UnitValue instance = UnitValue.INSTANCE;
        p1.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final SuspendSignal coroutine_SUSPENDED = SuspendSignal.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure, before any subscription is requested.
        ResultChecks.throwIfFailure(result);
        // Calling getClass on the view model makes a null view model throw NullPointerException
        // here, before the messaging work starts.
        this.viewModel.getClass();
        final AuthDataPayloadResponseModel payload = this.payload;
        final int request_CODE = FcmService.REQUEST_CODE;
        final FirebaseMessaging messaging = MessagingProvider.getMessaging();
        final String asString = NotificationHelper.asString(payload.getTopic());
        final PendingTask subscriberTask = MessagingProvider.topicsSubscriberTask(messaging);
        // Both TopicOperation steps hang off the same task, the topic first and then nik, and each
        // is given the same operation code 1.
        subscriberTask.continueOnSuccess(new TopicOperation(asString, 1));
        subscriberTask.continueOnSuccess(new TopicOperation(NotificationHelper.asString(payload.getNik()), 1));
        // Returns unit right after attaching the steps; the body does not wait on the task.
        return UnitValue.INSTANCE;
    }
}
