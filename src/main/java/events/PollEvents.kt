package events

import io.getstream.chat.android.models.Message

/** The user asked to vote on the poll of [message]. */
data class PollVoteEvent(val message: Message)

/** The user asked to end the vote on the poll of [message]. */
data class PollEndVoteEvent(val message: Message)

/** The user asked for the results of the poll of [message]. */
data class PollResultsEvent(val message: Message)
