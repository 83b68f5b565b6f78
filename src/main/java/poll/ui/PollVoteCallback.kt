/*
 * Adapts a three-argument vote handler into a one-argument callback by binding the message and the
 * poll. Kind decides the argument's cast: 0 an Option, 1 answer text, anything else a Vote. An
 * argument of the wrong type throws ClassCastException.
 */
package poll.ui

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.Vote

internal class PollVoteCallback(private val onVote: (Message, Poll, Any?) -> Unit,
    private val message: Message,
    private val poll: Poll,
    private val kind: Int) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val option = o as Option
                onVote(message, poll, option)
            }
            1 -> {
                val answerText = o as String
                onVote(message, poll, answerText)
            }

            else -> {
                val updatedVote = o as Vote
                onVote(message, poll, updatedVote)
            }
        }

    }
}
