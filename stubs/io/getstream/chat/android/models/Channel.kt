package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `Channel` model (io.getstream.chat.android.models), which no
 * registry serves. Holds the channel's name and members.
 */
data class Channel(
    val name: String = "",
    val members: List<Member> = emptyList(),
)
