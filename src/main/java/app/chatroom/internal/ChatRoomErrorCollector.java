/*
 * Flow-catch handler tied to a ChatRoomViewModel. invoke receives the collector, the thrown error
 * and a continuation, then builds a new instance with the same view model and a tag of 0 or 1 and
 * runs its body at once. The body acts only through holders the view model exposes: it sets its
 * template state flow, or passes its dialog controller to showDialog. The screen therefore reacts
 * through that state, not through a return value.
 */
package app.chatroom.internal;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.chat.ui2.ChatMessageSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import text.ResourceText;

import dialog.ContentConfig;

import dialog.CallScreenHost;

import dialog.DialogState;


import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel;

import kotlin.jvm.functions.Function3;

/**
 * One class serves two flow-catch handlers chosen by tag: 0 puts the quick-reply templates in their
 * failed state (the room offers a retry), anything else shows an error dialog that retries the terms.
 */
public final class ChatRoomErrorCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Any value other than 0 selects the dialog branch, and invoke turns it into 1 for the copy it
     * runs.
     */
    public final int tag;
    public final ChatRoomViewModel viewModel;

    public ChatRoomErrorCollector(ChatRoomViewModel viewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.tag = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ChatRoomViewModel viewModel = this.viewModel;
        switch (tag) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                MutableStateFlow<ChatMessageSource> typingState = viewModel.getTemplateState();
                // The whole value is replaced, so collectors of the template flow see the failure
                // in place of any earlier Loading or loaded list.
                ChatMessageSource event = new ChatMessageSource.Error(null);
                typingState.getClass();
                typingState.setValue(event);
                return unit;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DialogState expandState = viewModel.getDialogController();
                // Each run builds a new config and retry action, so a repeated failure passes a
                // fresh dialog setup to showDialog.
                ResourceText titleRes = new ResourceText(2131951775);
                ResourceText messageRes = new ResourceText(2131951774);
                // Retry action that reloads the terms-and-conditions chat.
                kotlin.jvm.functions.Function0<Object> action = () -> { this.viewModel.getTncChat(); return Unit.INSTANCE; };
                // The retry lambda reads this.viewModel when it is clicked, so this handler
                // instance stays referenced for as long as the dialog config holds the action.
                CallScreenHost.INSTANCE.showDialog(expandState, new ContentConfig(2131230928, titleRes, messageRes, 2131951669, 2131951661, action), 4);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int tag = this.tag;
        FlowCollector collector = (FlowCollector) obj;
        Throwable throwable = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each failure gets a fresh instance, which keeps each run's continuation separate. The
        // tag is carried over so the same branch runs.
        switch (tag) {
            case 0:
                ChatRoomErrorCollector errorCollector = new ChatRoomErrorCollector(viewModel, continuation, 0);
                Unit unit = Unit.INSTANCE;
                errorCollector.invokeSuspend(unit);
                return unit;
            default:
                ChatRoomErrorCollector errorCollector2 = new ChatRoomErrorCollector(viewModel, continuation, 1);
                Unit unit2 = Unit.INSTANCE;
                errorCollector2.invokeSuspend(unit2);
                return unit2;
        }
    }
}
