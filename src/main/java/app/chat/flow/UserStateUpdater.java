/*
 * Suspend lambda that takes a User and stores it in the view model's ChatUiState: a keeps the
 * argument on a fresh instance, and h copies the current state with that user and sets the copy on
 * uiState.
 */
package app.chat.flow;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.ui.ChatUiState;

import app.call.ui.g0_2;

import io.getstream.chat.android.models.User;

public final class UserStateUpdater extends Yg.j_2 implements fh.p_2 {
    public Object user;
    public final ChatViewModel viewModel;

    public UserStateUpdater(ChatViewModel chatViewModel, Wg.d_2 continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Wg.d_2 a(Wg.d_2 continuation, Object result) {
        UserStateUpdater userStateUpdater = new UserStateUpdater(this.viewModel, continuation);
        userStateUpdater.user = result;
        return userStateUpdater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast throws ClassCastException for any argument that is not a User; a null passes
        // through.
        return ((UserStateUpdater) a((Wg.d_2) p2, (User) p1)).h(Sg.A_2.a);
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g0_2.f(obj);
        User user = (User) this.user;
        ChatViewModel vm = this.viewModel;
        MutableStateFlow callStateFlow = vm.uiState;
        // Mask 1983 leaves only bit 6 clear, so copy$default replaces just the seventh property
        // with user and keeps all others from the current state.
        ChatUiState $this$copy$default = ChatUiState.copy$default((ChatUiState) callStateFlow.getValue(), null, false, false, false, false, false, user, null, 0, null, null, 1983);
        callStateFlow.getClass();
        callStateFlow.setValue($this$copy$default);
        return Sg.A_2.a;
    }
}
