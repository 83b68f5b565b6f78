package io.getstream.chat.android.offline.repository.domain.channel.member.internal

/**
 * Stands in for Stream Chat offline plugin's `MemberEntity`: a channel member as the local
 * database keeps it, by user id.
 */
data class MemberEntity(
    val userId: String,
)
