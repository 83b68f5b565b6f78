/*
 * Stores a three-argument callback with its message and poll, and turns each one-argument call
 * into a call with all three.
 */
package poll.ui;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Poll;

import functions.ComposableFunction3;
import functions.Function1;

/**
 * Binds an option callback of a poll message (vote, select or remove, taking the message, the
 * poll and the option) to the message and poll it is shown for, so the poll's rows hand it the
 * option alone. The switch marks which of the three it wraps (0 vote, 1 select, 2 remove).
 */
public final class PollOptionCallback implements Function1 {
    /**
     * Set by the constructor; invoke behaves the same for every value of it.
     */
    public final int $switch;
    public final ComposableFunction3 $callback;
    public final Message $message;
    public final Poll $poll;

    public PollOptionCallback(ComposableFunction3 $callback, Message $message, Poll $poll, int switch_0) {
        this.$switch = switch_0;
        this.$callback = $callback;
        this.$message = $message;
        this.$poll = $poll;
    }

    @Override
    public final Object invoke(Object option) {
        // The option is passed on as an Object without a cast, and the callback's result is
        // returned as it is.
        return this.$callback.invoke(this.$message, this.$poll, option);
    }
}
