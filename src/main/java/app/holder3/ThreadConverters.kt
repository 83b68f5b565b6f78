/*
 * Maps thread rows between Room's SQLite database and ThreadEntity. Writes pass whole entities to
 * the insert adapter inside a transaction; reads bind the ids into a RoomSQLiteQuery and turn each
 * cursor row into an entity through read, which decodes the JSON columns with org.json. Deletes
 * bind their arguments into shared statements that each call takes and hands back. ReadsAdapter
 * writes read states in the layout that decodeReads parses, so a stored row reads back with the
 * same values.
 */
package app.holder3

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import chat.flow.DeleteQuery
import chat.flow.TransactionCallable
import chat.flow.EntityInsertAdapter
import chat.flow.ListAdapters
import chat.thread.ThreadConverters as ThreadJsonConverters
import chat.thread.ThreadEntity
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONArray
import java.util.Date

/**
 * The offline store's thread DAO over the `stream_chat_thread` table of [database]: writes rows
 * (a row with the same parent message id is replaced), reads them by parent message id and
 * deletes them per channel or all at once. The id lists and read states are kept as JSON text.
 * Every call runs off the main thread; values are bound as parameters.
 */
class ThreadConverters(@JvmField val database: ChatDatabase_Impl) {

    /**
     * The thread table's shared delete statements: every row (17, which TransactionCallable's
     * case 7 runs) and one channel's rows (16).
     */
    @JvmField
    val deleteQuery = DeleteQuery(database, 17)
    private val deleteByChannelQuery = DeleteQuery(database, 16)

    /**
     * The thread table's insert adapter (kind 6): it writes the id lists with a Moshi list adapter
     * and the read states with [ReadsAdapter], in the JSON that [read] decodes.
     */
    private val insertAdapter = EntityInsertAdapter(
        ThreadJsonConverters(
            ListAdapters(
                Moshi.Builder().build().adapter<List<String>>(
                    Types.newParameterizedType(List::class.java, String::class.java)
                ),
                ReadsAdapter(),
            )
        ),
        database,
        6,
    )

    /** Stores [thread], replacing the row of the same parent message. */
    suspend fun insertThread(thread: ThreadEntity) = insertThreads(listOf(thread))

    /** Stores [threads] in one transaction, each replacing the row of the same parent message. */
    suspend fun insertThreads(threads: List<ThreadEntity>) {
        // An empty list returns at once, without switching threads or opening a transaction.
        if (threads.isEmpty()) return
        withContext(Dispatchers.IO) {
            // All rows go in one transaction, so if one write throws, runInTransaction rolls the
            // batch back and rethrows.
            database.runInTransaction { insertAdapter.p(threads) }
        }
    }

    /** The stored thread of the parent message [id], or null. */
    suspend fun getThreadById(id: String): ThreadEntity? =
        select("SELECT * FROM stream_chat_thread WHERE parentMessageId = ?", listOf(id)).firstOrNull()

    /** The stored threads of the parent messages [ids], in no particular order. */
    suspend fun getThreadsByParentIds(ids: Collection<String>): List<ThreadEntity> {
        // An empty id set returns without a query, since IN () with no placeholders is not valid
        // SQL.
        if (ids.isEmpty()) return emptyList()
        // One placeholder per id: three ids give "?,?,?". Duplicate ids add placeholders, but each
        // row still matches only once.
        val placeholders = ids.joinToString(",") { "?" }
        return select("SELECT * FROM stream_chat_thread WHERE parentMessageId IN ($placeholders)", ids.toList())
    }

    /** Forgets every stored thread. */
    suspend fun deleteAll() {
        // With true, Room runs the callable inside a transaction on its own dispatcher, which is
        // why no withContext wraps this call.
        CoroutinesRoom.execute(database, true, TransactionCallable(7, this))
    }

    /** Forgets the stored threads of the channel [cid]. */
    suspend fun deleteByChannel(cid: String) = execute(deleteByChannelQuery, listOf(cid))

    /** Runs the shared statement of [query] with [args] bound in order, in one transaction. */
    private suspend fun execute(query: DeleteQuery, args: List<String>) {
        withContext(Dispatchers.IO) {
            val statement = query.acquire()
            try {
                args.forEachIndexed { i, arg -> statement.p(i + 1, arg) }
                database.runInTransaction { statement.update() }
            } finally {
                // Releasing in finally returns the statement even when binding or the update
                // throws, so the next call can take it again.
                query.release(statement)
            }
        }
    }

    private suspend fun select(sql: String, args: List<String>): List<ThreadEntity> = withContext(Dispatchers.IO) {
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg -> query.bindString(i + 1, arg) }
        try {
            // use closes the cursor whether the row loop finishes or throws; no matching rows give
            // an empty list.
            database.query(query).use { c ->
                val rows = ArrayList<ThreadEntity>()
                while (c.moveToNext()) rows.add(read(c))
                rows
            }
        } finally {
            query.release()
        }
    }

    /**
     * Columns are looked up by name, so a missing one throws IllegalArgumentException instead of
     * reading the wrong column.
     */
    private fun read(c: Cursor) = ThreadEntity(
        parentMessageId = c.getString(c.getColumnIndexOrThrow("parentMessageId")),
        cid = c.getString(c.getColumnIndexOrThrow("cid")),
        createdByUserId = c.getString(c.getColumnIndexOrThrow("createdByUserId")),
        activeParticipantCount = c.getInt(c.getColumnIndexOrThrow("activeParticipantCount")),
        participantCount = c.getInt(c.getColumnIndexOrThrow("participantCount")),
        threadParticipantIds = decodeIds(c.getString(c.getColumnIndexOrThrow("threadParticipantIds"))),
        lastMessageAt = date(c, "lastMessageAt"),
        createdAt = date(c, "createdAt"),
        updatedAt = date(c, "updatedAt"),
        deletedAt = date(c, "deletedAt"),
        title = c.getString(c.getColumnIndexOrThrow("title")),
        read = decodeReads(c.getString(c.getColumnIndexOrThrow("read"))),
        latestReplyIds = decodeIds(c.getString(c.getColumnIndexOrThrow("latestReplyIds"))),
    )

    private fun date(c: Cursor, column: String): Date? {
        val i = c.getColumnIndexOrThrow(column)
        // A SQL NULL becomes null; any other value is epoch milliseconds, so 1500 gives a Date 1.5
        // seconds after the epoch.
        return if (c.isNull(i)) null else Date(c.getLong(i))
    }

    private fun decodeIds(json: String): List<String> {
        val array = JSONArray(json)
        // JSONArray throws JSONException on text that is not an array; getString turns non-string
        // elements into text, so [1,"x"] gives ["1","x"].
        return List(array.length()) { array.getString(it) }
    }

    /** Read states from a JSON array of objects, dates as epoch milliseconds. */
    private fun decodeReads(json: String): List<ChannelUserReadEntity> {
        val array = JSONArray(json)
        return List(array.length()) {
            val o = array.getJSONObject(it)
            // isNull is true both for a missing key and for JSON null, so either gives a null id;
            // the other keys must be present, or the getters throw JSONException. For example,
            // {"userId":"u","lastReceivedEventDate":1000,"unreadMessages":2,"lastRead":2000} gives
            // two unread messages and no last-read id.
            ChannelUserReadEntity(
                userId = o.getString("userId"),
                lastReceivedEventDate = Date(o.getLong("lastReceivedEventDate")),
                unreadMessages = o.getInt("unreadMessages"),
                lastRead = Date(o.getLong("lastRead")),
                lastReadMessageId = if (o.isNull("lastReadMessageId")) null else o.getString("lastReadMessageId"),
            )
        }
    }

    /**
     * Moshi adapter for a thread's read states: a JSON array of objects, dates as epoch
     * milliseconds, the form [decodeReads] reads.
     */
    private inner class ReadsAdapter : JsonAdapter<List<ChannelUserReadEntity>>() {
        override fun toJson(writer: JsonWriter, value: List<ChannelUserReadEntity>?) {
            writer.jsonValue(
                value?.map {
                    // Each read state becomes a map with its dates as getTime milliseconds, the
                    // numbers that decodeReads turns back into Date; whether the writer keeps or
                    // drops a null lastReadMessageId, it reads back as null.
                    mapOf(
                        "userId" to it.userId,
                        "lastReceivedEventDate" to it.lastReceivedEventDate.time,
                        "unreadMessages" to it.unreadMessages,
                        "lastRead" to it.lastRead.time,
                        "lastReadMessageId" to it.lastReadMessageId,
                    )
                }
            )
        }

        /**
         * nextSource streams the raw text of the next JSON value, and use closes it; decodeReads
         * belongs to the outer instance, which is why this adapter is an inner class.
         */
        override fun fromJson(reader: JsonReader): List<ChannelUserReadEntity> =
            decodeReads(reader.nextSource().use { it.readUtf8() })
    }
}
