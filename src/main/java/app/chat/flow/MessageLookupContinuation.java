/*
 * Continuation frame for ChatViewModel.lookupMessage: h stores the resumed value, sets label's
 * sign bit to flag resumption and calls lookupMessage again with this frame, which carries the
 * saved view model and message across suspension.
 */
package app.chat.flow;

import io.getstream.chat.android.models.Message;

public final class MessageLookupContinuation extends Yg.c_2 {
    // State kept across suspension points.
    public ChatViewModel savedViewModel;
    public Message savedMessage;
    public Object result;
    public int label;
    public final ChatViewModel viewModel;

    public MessageLookupContinuation(ChatViewModel chatViewModel, Yg.c_2 continuation) {
        super(continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.lookupMessage(null, this);
    }
}
