/*
 * Continuation frame for ChatViewModel.loadState: h saves the resumed value, sets the sign bit of
 * label to flag resumption, and calls loadState again with this frame, which keeps the saved view
 * model across suspension.
 */
package app.chat.flow;

public final class StateStepContinuation extends Yg.c_2 {
    // State kept across suspension points.
    public ChatViewModel savedViewModel;
    public Object result;
    public int label;
    public final ChatViewModel viewModel;

    public StateStepContinuation(ChatViewModel chatViewModel, Yg.c_2 continuation) {
        super(continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadState(null, this);
    }
}
