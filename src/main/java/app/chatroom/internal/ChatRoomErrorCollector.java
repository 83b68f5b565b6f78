package app.chatroom.internal;

import Ai.CallStateFlow;

import Ai.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.chat.ui2.ChatScrollToBottomEvent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.call.ui.ResultKt;

import app.ui.StringResource;

import content.ExpandConfig;

import app.ui.content.ExpandState;

import references.TncChatReference;

import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel;

import kotlin.jvm.functions.Function3;

/**
 * One class serves two flow-catch handlers chosen by tag: 0 scrolls to bottom, anything else shows
 * an error dialog.
 */
public final class ChatRoomErrorCollector extends SuspendLambda implements Function3 {
    /**
     * Any value other than 0 selects the dialog branch, not just 1.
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
                CallStateFlow typingState = viewModel.typingState;
                ChatScrollToBottomEvent event = ChatScrollToBottomEvent.instance;
                // Throws a NullPointerException early if the state flow is null.
                typingState.getClass();
                typingState.emit(null, event);
                return unit;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ExpandState expandState = viewModel.dialogController;
                StringResource titleRes = new StringResource(2131951775);
                StringResource messageRes = new StringResource(2131951774);
                // Retry action that reloads the terms-and-conditions chat.
                TncChatReference action = new TncChatReference(0, this.viewModel, ChatRoomViewModel.class, "getTncChat", "getTncChat()V", 0, 6);
                ExpandState.expand(expandState, new ExpandConfig(new Integer(2131230928), titleRes, messageRes, new Integer(2131951669), new Integer(2131951661), null, null, null, action, null, null, 15072), 4);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int tag = this.tag;
        FlowCollector collector = (FlowCollector) obj;
        Throwable throwable = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (tag) {
            case 0:
                // A fresh instance per call keeps the tag but gets the new continuation.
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
