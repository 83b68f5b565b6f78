/*
 * Suspends until the poll API finishes casting a vote for the given option on this poll.
 */
package app.chat.flow

import io.getstream.chat.android.models.Poll

internal class CastPollVoteContinuation(
    private val repository: ChatViewModel,
    private val poll: Poll,
    private val option: String,
) {
    internal suspend operator fun invoke() {
        repository.chatApi.pollApi.castVote(poll.id, option).await()
    }
}
