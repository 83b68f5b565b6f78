package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `ChannelData` model (io.getstream.chat.android.models), which no
 * registry serves: a channel's own record without its messages and members. Holds the channel's
 * [id], [type], the user who created it and
 * what the current user may do in it ([ownCapabilities]).
 */
data class ChannelData(
    val id: String,
    val type: String,
    val createdBy: User = User(),
    val ownCapabilities: Set<String> = emptySet(),
)
