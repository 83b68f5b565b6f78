package message

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl

/**
 * The offline store's poll DAO as its callables use it: the [database], the [inserter] of poll
 * rows and the converters of the poll's JSON columns (options, votes and own votes, vote counts,
 * answers), which the query callable reads a row back through.
 */
class PollDao(
    @JvmField val database: ChatDatabase_Impl,
    @JvmField val inserter: Any?,
    @JvmField val optionsConverter: Any?,
    @JvmField val votesConverter: Any?,
    @JvmField val voteCountConverter: Any?,
    @JvmField val answersConverter: Any?,
)
