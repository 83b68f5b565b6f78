package io.getstream.chat.android.ui.common.helper

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * Stands in for Stream Chat's `ChannelNameFormatter` (io.getstream.chat.android.ui.common.helper),
 * which no registry serves: the name a chat screen gives a channel.
 */
fun interface ChannelNameFormatter {
    fun formatChannelName(channel: Channel, currentUser: User?): String

    companion object {
        /**
         * The channel's own name when it has one; else the names of its members other than
         * [currentUser], at most [maxMembers] of them, joined by commas; else the channel's id.
         */
        fun defaultFormatter(maxMembers: Int = 5): ChannelNameFormatter = ChannelNameFormatter { channel, currentUser ->
            channel.name.ifBlank {
                // This falls back to the channel id, while the SDK's formatter takes a Context and
                // falls back to an untitled-channel string from its resources.
                channel.members.map { it.user }.filter { it.id != currentUser?.id }
                    .take(maxMembers).joinToString { it.name.ifBlank { it.id } }
                    .ifBlank { channel.id }
            }
        }
    }
}
