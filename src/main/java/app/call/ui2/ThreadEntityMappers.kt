/*
 * Maps a Thread to its table row and back. Going in, every user, reply and read keeps only its id.
 * Coming out, each id is loaded again: users and the channel through CallScreenHost loaders, and
 * replies through ThreadMapper.
 */
package app.call.ui2

import app.mapping.toChannelUserRead
import app.support.CallScreenHost
import chat.thread.ThreadEntity
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Thread
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import repository.ThreadMapper

/*
 * Turns threads into the rows of the offline store's thread table and back. A row keeps users,
 * the channel and the latest replies by id; reading it back loads them again.
 */

/** The row that stores this thread: its author, participants, reads and replies by id. */
fun Thread.toEntity(): ThreadEntity = ThreadEntity(
    parentMessageId = parentMessageId,
    cid = cid,
    createdByUserId = createdBy?.id ?: createdByUserId,
    activeParticipantCount = activeParticipantCount,
    participantCount = participantCount,
    threadParticipantIds = threadParticipants.map { it.id },
    lastMessageAt = lastMessageAt,
    createdAt = createdAt,
    updatedAt = updatedAt,
    deletedAt = deletedAt,
    title = title,
    read = read.map {
        // A read keeps only its user's id, next to the dates, the unread count and the last read
        // message id.
        ChannelUserReadEntity(it.user.id, it.lastReceivedEventDate, it.unreadMessages, it.lastRead, it.lastReadMessageId)
    },
    latestReplyIds = latestReplies.map { it.id },
)

/**
 * The thread this row stores. Users come from [userLoader] (a user it doesn't know stays a user
 * with just its id), the channel from [channelLoader], and the replies from [threadMapper].
 */
suspend fun ThreadEntity.toThread(
    threadMapper: ThreadMapper,
    userLoader: CallScreenHost,
    channelLoader: CallScreenHost,
): Thread {
    // Each call loads one id, so a user met twice, such as a creator who is also a participant, is
    // loaded twice. An unknown id becomes User(id = id) rather than failing.
    val getUser: suspend (String) -> User = { id -> userLoader.load(id) as User? ?: User(id = id) }
    // createdBy is loaded from createdByUserId; toEntity filled that id from createdBy when it had
    // one, so the two agree after a round trip. Participants are loaded one at a time in stored
    // order.
    return Thread(
        parentMessageId = parentMessageId,
        cid = cid,
        createdByUserId = createdByUserId,
        createdBy = getUser(createdByUserId),
        channel = channelLoader.load(cid) as Channel?,
        activeParticipantCount = activeParticipantCount,
        participantCount = participantCount,
        threadParticipants = threadParticipantIds.map { getUser(it) },
        lastMessageAt = lastMessageAt,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        title = title,
        read = read.map { it.toChannelUserRead(getUser) },
        latestReplies = threadMapper.latestReplies(latestReplyIds),
    )
}
