/*
 * Coroutine body that passes typed text to a callback. It holds the text, the template-message
 * source and the callback. invoke builds a fresh copy bound to the given continuation and runs it
 * straight through, with no suspension point.
 */
package app.chatroom.internal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import app.chat.ui2.ChatMessageSource;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ChatMessageDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final ChatMessageSource source;
    public final Function1<String, Unit> onMessage;

    /**
     * Arity 2 for SuspendLambda matches the scope and continuation that invoke receives.
     */
    public ChatMessageDispatcher(String str, ChatMessageSource bubbleSource, Function1<String, Unit> messageCallback, Continuation continuation) {
        super(2, continuation);
        this.text = str;
        this.source = bubbleSource;
        this.onMessage = messageCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the three captured values into a new instance and does not keep the scope
        // argument.
        Function1<String, Unit> onMessage = this.onMessage;
        return new ChatMessageDispatcher(text, source, onMessage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String text = this.text;
        // Example: the text "  " is blank, so it is dropped before the source is checked. The text
        // "hi" with a Loading or Error source reaches onMessage.
        boolean blank = StringsKt.isBlank(text);
        Unit unit = Unit.INSTANCE;
        // Only forward non-blank text while the template messages are not loaded.
        if (!blank && !(source instanceof ChatMessageSource.Success)) {
            onMessage.invoke(text);
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ChatMessageDispatcher dispatcher = (ChatMessageDispatcher) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dispatcher.invokeSuspend(unit);
        return unit;
    }
}
