package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `TypingEvent` (io.getstream.chat.android.models), which no registry
 * serves: the [users] typing in the channel [channelId].
 */
data class TypingEvent(
    val channelId: String,
    val users: List<User>,
)
