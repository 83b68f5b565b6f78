package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `Channel` model (io.getstream.chat.android.models), which no
 * registry serves. Holds the channel's members.
 */
data class Channel(
    val members: List<Member> = emptyList(),
)
