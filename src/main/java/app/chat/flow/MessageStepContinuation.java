/*
 * Continuation frame for ChatViewModel.processMessage: h saves the resumed value, sets label's
 * sign bit as the resumption flag and re-enters processMessage with null, 0 and itself; the saved
 * view model, message and source survive suspension here.
 */
package app.chat.flow;

import app.channel.source.SourceHolder;

import io.getstream.chat.android.models.Message;

public final class MessageStepContinuation extends Yg.c_2 {
    // State kept across suspension points.
    public ChatViewModel savedViewModel;
    public Message savedMessage;
    public SourceHolder savedSource;
    public Object result;
    public int label;
    public final ChatViewModel viewModel;

    public MessageStepContinuation(ChatViewModel chatViewModel, Yg.c_2 continuation) {
        super(continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        int label = this.label;
        this.label = label | Integer.MIN_VALUE;
        return this.viewModel.processMessage(null, 0, this);
    }
}
