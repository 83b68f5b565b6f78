package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `Member` model (io.getstream.chat.android.models): one user's
 * membership of a channel.
 */
data class Member(
    val user: User,
)
