/*
 * Navigates to the terms screen when a Loaded ChatState arrives carrying terms data. create stores
 * the state in item. invokeSuspend writes the terms model into the current back stack entry's
 * saved state under "tncData" and only then calls navigate("tnc"). The value therefore sits on the
 * entry that was current before the move.
 */
package app.chatroom.internal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import androidx.navigation.NavBackStackEntry;

import com.renbevan.apo.data.model.TncChatModel;

public final class TncChatCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final NavController fragment;

    public TncChatCollector(NavController fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TncChatCollector collector = new TncChatCollector(fragment, continuation);
        collector.item = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChatState state = (ChatState) this.item;
        // An idle, loading, error or other non-Loaded state does nothing, and so does a Loaded
        // state whose terms model is null.
        Loaded loaded = state instanceof Loaded ? (Loaded) state : null;
        Unit unit = Unit.INSTANCE;
        if (loaded != null) {
            TncChatModel tncModel = loaded.getTnc();
            if (tncModel == null) return unit;
            NavController fragment = this.fragment;
            // With no current back stack entry the data is not stored, but navigation still
            // happens.
            NavBackStackEntry host = fragment.getCurrentBackStackEntry();
            if (host != null) {
                SavedStateHandle listener = host.getSavedStateHandle();
                if (listener != null) listener.set("tncData", tncModel);
            }
            fragment.navigate("tnc", null, null);
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts the flow item to ChatState, so a value of another type fails here.
        ChatState q = (ChatState) obj;
        TncChatCollector collector = (TncChatCollector) create(q, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
