/*
 * Binds a message and poll to a three-argument callback. When invoked with no arguments, it
 * forwards them together with one of three action singletons, chosen by the stored selector. All
 * fields are final, so an instance always reports the same action for the same message and poll.
 */
package poll.ui;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Poll;

import functions.ComposableFunction3;
import functions.Function0;

import actions.VoteAction;
import actions.SelectAction;
import actions.RemoveAction;

import kotlin.Unit;

public final class PollActionHandler implements Function0 {
    // Selects which poll action is passed on.
    public final int $switch;
    public final ComposableFunction3 $action;
    public final Message $message;
    public final Poll $poll;

    public PollActionHandler(ComposableFunction3 $action, Message $message, Poll $poll, int switch_0) {
        this.$switch = switch_0;
        this.$action = $action;
        this.$message = $message;
        this.$poll = $poll;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched exactly. Any other selector, such as 2 or -1, falls through to
        // RemoveAction.
        switch(this.$switch) {
            case 0: {
                this.$action.invoke(this.$message, this.$poll, VoteAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.$action.invoke(this.$message, this.$poll, SelectAction.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                this.$action.invoke(this.$message, this.$poll, RemoveAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
