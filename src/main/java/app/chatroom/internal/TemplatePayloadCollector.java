/*
 * Per-item handler for the template-message fetch flow. create stores the emitted item in
 * response, and invokeSuspend maps it into the view model's template state flow. A loading marker
 * becomes Loading, and a response with a payload becomes the loaded list message. A response whose
 * payload is null leaves the previous state in place.
 */
package app.chatroom.internal;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.chat.ui2.ChatMessageSource;

import app.service2.ChatResultLoading;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import com.renbevan.apo.data.model.GeneralResponseModel;

import com.renbevan.apo.data.model.TemplateChatPayloadModel;

import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel;

import kotlin.jvm.functions.Function2;

public final class TemplatePayloadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the flow item; create sets it before invokeSuspend reads it.
     */
    public Object response;
    public final ChatRoomViewModel viewModel;

    public TemplatePayloadCollector(ChatRoomViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TemplatePayloadCollector collector = new TemplatePayloadCollector(viewModel, continuation);
        collector.response = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The flow's first item is the loading marker: the templates are being fetched.
        if (response instanceof ChatResultLoading) {
            viewModel.getTemplateState().setValue(ChatMessageSource.Loading.INSTANCE);
            return Unit.INSTANCE;
        }
        // Any item that is not ChatResultLoading is treated as a GeneralResponseModel with a
        // TemplateChatPayloadModel payload. An item of another type throws ClassCastException out
        // of the collector.
        TemplateChatPayloadModel payload = (TemplateChatPayloadModel) ((GeneralResponseModel) response).getPayload();
        if (payload != null) {
            MutableStateFlow<ChatMessageSource> typingState = viewModel.getTemplateState();
            // Only getListMessage is taken from the payload; no other payload field reaches the
            // template state.
            ChatMessageSource loaded = ChatMessageSource.loaded(payload.getListMessage());
            typingState.getClass();
            typingState.setValue(loaded);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object response = obj;
        TemplatePayloadCollector collector = (TemplatePayloadCollector) create(response, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
