/*
 * Suspend lambda that takes a Boolean and writes it into the view model's ChatUiState: a stores
 * the flag on a fresh instance, and h copies the current state with that flag and a derived flag
 * replaced, then sets the copy on uiState.
 */
package app.chat.flow;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.ui.ChatUiState;

import app.call.ui.g0_2;

public final class ToggleStateUpdater extends Yg.j_2 implements fh.p_2 {
    public boolean recording;
    public final ChatViewModel viewModel;

    public ToggleStateUpdater(ChatViewModel chatViewModel, Wg.d_2 continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Wg.d_2 a(Wg.d_2 continuation, Object result) {
        ToggleStateUpdater toggleStateUpdater = new ToggleStateUpdater(this.viewModel, continuation);
        toggleStateUpdater.recording = ((Boolean) result).booleanValue();
        return toggleStateUpdater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToggleStateUpdater) a((Wg.d_2) p2, ((Boolean) p1))).h(Sg.A_2.a);
    }

    @Override
    public final Object h(Object obj) {
        boolean z;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g0_2.f(obj);
        boolean recording = this.recording;
        ChatViewModel vm = this.viewModel;
        MutableStateFlow callStateFlow = vm.uiState;
        boolean recording2 = recording;
        // While recording is true the derived flag is forced to false; otherwise it mirrors the
        // current hasMore, so false with hasMore true gives true.
        if (recording) {
            z = false;
        } else {
            z = ((ChatUiState) vm.uiState.getValue()).hasMore;
        }
        boolean noRecording = z;
        // Mask 2011 has only bits 2 and 5 clear, so copy$default replaces just the third and sixth
        // properties and keeps every other one from the current state.
        ChatUiState $this$copy$default = ChatUiState.copy$default((ChatUiState) callStateFlow.getValue(), null, false, recording2, false, false, noRecording, null, null, 0, null, null, 2011);
        // Throws NullPointerException if uiState is null, before the new state is set.
        callStateFlow.getClass();
        callStateFlow.setValue($this$copy$default);
        return Sg.A_2.a;
    }
}
