/*
 * Bundles the chat database with the insert adapters and DAOs used for threads and messages. Its
 * two static suspend helpers run raw SQL on the IO dispatcher: one reads every message id, and the
 * other deletes the messages and their attachments and reactions in a single transaction. Neither
 * helper touches the adapters or DAOs, only the database.
 */
package app.support

import chat.flow.EntityDao
import message.CleanupDao
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The offline store's thread tables: the chat database and the insert adapters for threads, their
 * members and their events. [ThreadRepoCallable] runs each adapter's insert in one transaction on
 * [database]. [threadDao] and [threadItemDao] are the DAOs of the thread table and of the threads'
 * items that the offline sync writes loaded threads through. [replyDao] deletes stored messages.
 */
class ThreadRepository(
    @JvmField val database: ChatDatabase_Impl,
    @JvmField val threadAdapter: ChatEntityInsertAdapter,
    @JvmField val memberAdapter: ChatEntityInsertAdapter,
    @JvmField val eventAdapter: ChatEntityInsertAdapter,
    @JvmField val threadDao: EntityDao,
    @JvmField val threadItemDao: EntityDao,
    /** The DAO of the stored messages that a channel's or one message's delete goes through. */
    @JvmField val replyDao: CleanupDao,
) {
    companion object {
        /** The ids of the messages stored in [repo]'s database, read off the main thread. */
        @JvmStatic
        suspend fun loadThreads(repo: ThreadRepository): List<String> = withContext(Dispatchers.IO) {
            // The query has no ORDER BY, so the ids come in whatever order SQLite scans them; use
            // closes the cursor even when reading throws.
            repo.database.query("SELECT id FROM stream_chat_message", null).use { cursor ->
                val ids = ArrayList<String>()
                while (cursor.moveToNext()) ids.add(cursor.getString(0))
                // The list is the value of use and so of withContext; an empty table gives an
                // empty list.
                ids
            }
        }

        /**
         * Removes every stored message with its attachments and reactions, in one transaction off
         * the main thread.
         */
        @JvmStatic
        suspend fun clearThreads(repo: ThreadRepository) {
            withContext(Dispatchers.IO) {
                // runInTransaction makes the three deletes all-or-nothing: if one throws, the
                // transaction rolls back and the exception goes on to the caller.
                repo.database.runInTransaction {
                    val db = repo.database.openHelper.writableDatabase
                    db.execSQL("DELETE FROM attachment_inner_entity")
                    db.execSQL("DELETE FROM stream_chat_reaction")
                    db.execSQL("DELETE FROM stream_chat_message")
                }
            }
        }
    }
}
