package app.chatroom.internal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.call.ui.ResultKt;

import lifecycle.TncDialogListener;

import kotlin.jvm.functions.Function2;

import navigation.ChatFragment;

import navigation.ChatFragmentHost;

import com.renbevan.apo.data.model.TncChatModel;

/**
 * Collects chat states and, once a loaded state carries terms, hands them to the host's dialog
 * listener and navigates.
 */
public final class TncChatCollector extends SuspendLambda implements Function2 {
    public Object item;
    public final ChatFragment fragment;

    public TncChatCollector(ChatFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TncChatCollector collector = new TncChatCollector(fragment, continuation);
        collector.item = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Only a LoadedState triggers work; loading, idle and error states fall through and return
        // Unit.
        ChatState state = (ChatState) this.item;
        LoadedState loaded = state instanceof LoadedState ? (LoadedState) state : null;
        Unit unit = Unit.INSTANCE;
        if (loaded != null) {
            TncChatModel tncModel = loaded.tncModel;
            // A loaded state without terms does nothing, so navigation happens only when terms
            // exist.
            if (tncModel == null) return unit;
            ChatFragment fragment = this.fragment;
            // The host may be gone; then the listener is skipped but navigation to "tnc" still
            // runs.
            ChatFragmentHost host = (ChatFragmentHost) fragment.hostHolder.get();
            if (host != null) {
                TncDialogListener listener = (TncDialogListener) host.dialogListenerState.getValue();
                if (listener != null) listener.onTncReceived(tncModel, "tncData");
            }
            ChatFragment.navigate(fragment, "tnc", null, 6);
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatState q = (ChatState) obj;
        TncChatCollector collector = (TncChatCollector) create((Continuation) obj2, q);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
