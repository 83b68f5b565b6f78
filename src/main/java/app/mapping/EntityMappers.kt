package app.mapping

import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity
import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity

/*
 * Turns the channel parts the local chat database keeps by user id back into chat models; the
 * user of each id comes from the caller's [getUser].
 */

/** The member this stored membership stands for. */
suspend fun MemberEntity.toMember(getUser: suspend (String) -> User): Member =
    Member(user = getUser(userId))

/** The read state this stored entry stands for. */
suspend fun ChannelUserReadEntity.toChannelUserRead(getUser: suspend (String) -> User): ChannelUserRead =
    ChannelUserRead(
        user = getUser(userId),
        lastReceivedEventDate = lastReceivedEventDate,
        unreadMessages = unreadMessages,
        lastRead = lastRead,
        lastReadMessageId = lastReadMessageId,
    )
