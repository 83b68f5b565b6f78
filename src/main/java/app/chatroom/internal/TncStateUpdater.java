/*
 * Stores freshly fetched terms into the view model's messages state. create keeps the response,
 * and invokeSuspend swaps the state with a compare-and-set loop. A Loaded value is replaced by a
 * copy with the same custom attachment and the response payload as its terms. Any other state is
 * written back unchanged.
 */
package app.chatroom.internal;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import com.renbevan.apo.data.model.GeneralResponseModel;

import com.renbevan.apo.data.model.TncChatModel;

import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel;

import kotlin.jvm.functions.Function2;

public final class TncStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final ChatRoomViewModel viewModel;

    public TncStateUpdater(ChatRoomViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TncStateUpdater updater = new TncStateUpdater(viewModel, continuation);
        updater.response = obj;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GeneralResponseModel response = (GeneralResponseModel) this.response;
        MutableStateFlow<ChatState> messagesState = viewModel.getMessagesState();
        ChatState current;
        ChatState next;
        // Retry until the compare-and-set stores the state carrying the new terms.
        do {
            ChatState value;
            // The value is read afresh on each pass. If another writer changes it between the read
            // and compareAndSet, the set fails and the copy is rebuilt from that newer state
            // instead of overwriting it.
            current = value = messagesState.getValue();
            next = (ChatState) value;
            Loaded loaded = next instanceof Loaded ? (Loaded) next : null;
            if (loaded != null) {
                // The payload is cast and passed as is, so a null payload reaches copy as null.
                next = loaded.copy(loaded.getCustomAttachment(), (TncChatModel) response.getPayload());
            }
        } while (!messagesState.compareAndSet(current, next));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeneralResponseModel response = (GeneralResponseModel) obj;
        TncStateUpdater updater = (TncStateUpdater) create(response, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }
}
