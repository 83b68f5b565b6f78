/*
 * Turns a click on a message into a call of a single one-argument callback, with the selector
 * deciding what is passed. Selectors 0 to 2 wrap the message in a vote, end-vote or results event.
 * Selectors 7 and 8 pass it only when a check on the message allows, and the rest pass the message
 * itself. Two constructors take the same three values in different orders and set the same fields,
 * so either builds an equivalent instance.
 */
package poll.ui;

import app.call.ui2.PollMessageUtils;

import io.getstream.chat.android.models.Message;

import functions.Function0;
import functions.Function1;

import events.PollVoteEvent;
import events.PollEndVoteEvent;
import events.PollResultsEvent;

import checks.MessageChecks;

import kotlin.Unit;

public final class PollEventDispatcher implements Function0 {
    // Selects which event or message is passed to the callback.
    public final int $switch;
    public final Function1 $onItemClick;
    public final Message $message;

    public PollEventDispatcher(Function1 $onItemClick, Message $message, int switch_0) {
        this.$switch = switch_0;
        this.$onItemClick = $onItemClick;
        this.$message = $message;
    }

    @Override
    public final Object invoke() {
        // The selector is never range checked. Any value outside 0 to 13 reaches the default
        // branch and passes the message unchanged.
        switch(this.$switch) {
            case 0: {
                // A new event object is built on each invocation, so two clicks hand the callback
                // two distinct instances wrapping the same message.
                PollVoteEvent voteEvent = new PollVoteEvent(this.$message);
                this.$onItemClick.invoke(voteEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                PollEndVoteEvent endVoteEvent = new PollEndVoteEvent(this.$message);
                this.$onItemClick.invoke(endVoteEvent);
                return Unit.INSTANCE;
            }
            case 2: {
                PollResultsEvent resultsEvent = new PollResultsEvent(this.$message);
                this.$onItemClick.invoke(resultsEvent);
                return Unit.INSTANCE;
            }
            case 3: {
                this.$onItemClick.invoke(this.$message);
                return Unit.INSTANCE;
            }
            case 4: {
                this.$onItemClick.invoke(this.$message);
                return Unit.INSTANCE;
            }
            case 5: {
                this.$onItemClick.invoke(this.$message);
                return Unit.INSTANCE;
            }
            case 6: {
                this.$onItemClick.invoke(this.$message);
                return Unit.INSTANCE;
            }
            case 7: {
                Message message = this.$message;
                // If PollMessageUtils.isHidden reports true, the callback is skipped but Unit is
                // still returned, so callers cannot tell a dropped click from a handled one.
                if(!PollMessageUtils.isHidden(message)) {
                    this.$onItemClick.invoke(message);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Message message = this.$message;
                // The reverse gate of the case above: the callback runs only when
                // MessageChecks.isEligible returns true.
                if(MessageChecks.isEligible(message)) {
                    this.$onItemClick.invoke(message);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                this.$onItemClick.invoke(this.$message);
                return Unit.INSTANCE;
            }
            case 10: {
                this.$onItemClick.invoke(this.$message);
                return Unit.INSTANCE;
            }
            case 11: {
                this.$onItemClick.invoke(this.$message);
                return Unit.INSTANCE;
            }
            case 12: {
                this.$onItemClick.invoke(this.$message);
                return Unit.INSTANCE;
            }
            case 13: {
                this.$onItemClick.invoke(this.$message);
                return Unit.INSTANCE;
            }
            default: {
                this.$onItemClick.invoke(this.$message);
                return Unit.INSTANCE;
            }
        }
    }

    public PollEventDispatcher(Message $message, Function1 $onItemClick, int switch_0) {
        this.$switch = switch_0;
        this.$message = $message;
        this.$onItemClick = $onItemClick;
    }
}
