package app.support

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl

/**
 * The offline store's thread tables: the chat database and the insert adapters for threads, their
 * members and their events. [ThreadRepoCallable] runs each adapter's insert in one transaction on
 * [database].
 */
class ThreadRepository(
    @JvmField val database: ChatDatabase_Impl,
    @JvmField val threadAdapter: ChatEntityInsertAdapter,
    @JvmField val memberAdapter: ChatEntityInsertAdapter,
    @JvmField val eventAdapter: ChatEntityInsertAdapter,
)
