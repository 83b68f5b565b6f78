package message

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl

/**
 * The offline store's DAO of a channel's reply rows as the cleanup callable uses it: the
 * [database] and the shared [deleteStatement] that drops the rows of one channel id.
 */
class CleanupDao(
    @JvmField val database: ChatDatabase_Impl,
    @JvmField val deleteStatement: Any?,
    /** The shared statement that drops one row by channel id and message id; see chat.DaoCallableWithTwoArgs. */
    @JvmField val deleteOneStatement: Any? = null,
)
