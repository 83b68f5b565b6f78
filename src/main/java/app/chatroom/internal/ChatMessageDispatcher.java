package app.chatroom.internal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.chat.flow.MessageCallback;

import app.chat.ui2.ChatMessageSource;

import chatmessages.TemplateLoadedState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.call.ui.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import coroutines.CoroutineScopeValue;

/**
 * Forwards typed text to the message callback from within a coroutine.
 */
public final class ChatMessageDispatcher extends SuspendLambda implements Function2 {
    public final String text;
    public final ChatMessageSource source;
    public final MessageCallback onMessage;

    public ChatMessageDispatcher(String str, ChatMessageSource bubbleSource, MessageCallback messageCallback, Continuation continuation) {
        super(2, continuation);
        this.text = str;
        this.source = bubbleSource;
        this.onMessage = messageCallback;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        MessageCallback onMessage = this.onMessage;
        // The scope argument is dropped; only the captured text, source and callback carry over.
        return new ChatMessageDispatcher(text, source, onMessage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String text = this.text;
        // Blank text, such as only spaces, is never forwarded.
        boolean blank = StringsKt.isBlank(text);
        Unit unit = Unit.INSTANCE;
        // Only forward non-blank text while the template messages are not loaded.
        if (!blank && !(source instanceof TemplateLoadedState)) {
            onMessage.invoke(text);
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScopeValue scope = (CoroutineScopeValue) obj;
        ChatMessageDispatcher dispatcher = (ChatMessageDispatcher) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        dispatcher.invokeSuspend(unit);
        return unit;
    }
}
