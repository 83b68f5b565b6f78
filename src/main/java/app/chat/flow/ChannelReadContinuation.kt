/*
 * Marks a channel as read through the read-state API, passing the channel's type and its id.
 */
package app.chat.flow

import io.getstream.chat.android.models.Channel

internal class ChannelReadContinuation(
    private val repository: ChatViewModel,
) {
    internal suspend operator fun invoke(channel: Channel) {
        repository.chatApi.readState.markRead(
            channel.type, channel.id
        )
    }
}
