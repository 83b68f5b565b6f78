/*
 * Coroutine body that starts the chat-results observer. When run, it launches ObserveChatResults
 * for the stored ChatRoomViewModel in that view model's viewModelScope and then returns Unit. The
 * observer is launched in viewModelScope, not in the scope that invoke receives, so its lifetime
 * follows the view model, which cancels that scope when it is cleared.
 */
package app.chatroom.internal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;

import coroutines.CoroutineLauncherKt;

import kotlinx.coroutines.CoroutineScope;

public final class ChatRoomLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatRoomViewModel viewModel;

    public ChatRoomLaunchCollector(ChatRoomViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores the scope argument and keeps only the view model.
        ChatRoomLaunchCollector collector = new ChatRoomLaunchCollector(viewModel, continuation);
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChatRoomViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // The launched lambda ignores its own scope and passes on only the view model and its
        // continuation.
        CoroutineLauncherKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> ObserveChatResultsKt.ObserveChatResults(viewModel, continuation), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ChatRoomLaunchCollector collector = (ChatRoomLaunchCollector) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
