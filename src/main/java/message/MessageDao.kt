/*
 * Writes go through three ChatEntityInsertAdapter instances on one database, told apart only by
 * their last argument, plus one update adapter. The converter fields are public and typed Any?, so
 * the adapters and MessageQueryCallable, which get this DAO, can cast and call them. Reads build a
 * RoomSQLiteQuery and hand it with this DAO to MessageQueryCallable. loadRelations fills
 * per-message lists from the reaction and attachment tables through loadRows, which asks for all
 * ids in one IN query per table.
 */
package message

import androidx.room.RoomSQLiteQuery
import app.collection.LookupMap
import app.support.ChatEntityInsertAdapter
import app.support.MessageQueryCallable
import app.support.MessageUpdateAdapter
import attachment.AttachmentEntity
import attachment.UploadStateEntity
import com.google.android.gms.internal.measurement.E1_2
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import converter.MapConverter
import converter.ModerationConverter
import converter.SyncStatusConverter
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationEntity
import json.MapAdapters
import reaction.ReactionEntity
import time.DateConverter

/**
 * The offline store's message DAO: writes messages with their attachments and reactions into the
 * chat database and reads them back with MessageQueryCallable. Its converter fields are the ones
 * that the insert adapter and the query callable cast and call.
 */
class MessageDao(@JvmField val database: ChatDatabase_Impl) {
    /**
     * The one Moshi instance behind every adapter below.
     */
    private val moshi = Moshi.Builder().build()

    /** List<String> columns (mentions, thread participants). */
    @JvmField val listConverter: Any? = E1_2(0)

    /** The count and string maps (reactionCounts, reactionScores, i18n); both names serve. */
    @JvmField val mapAdapters: Any? = MapAdapters(moshi)
    /**
     * mapConverter and i18nConverter hold the same MapAdapters object as mapAdapters, not separate
     * instances.
     */
    @JvmField val mapConverter: Any? = mapAdapters
    @JvmField val i18nConverter: Any? = mapAdapters

    /**
     * The parameterized type keeps the String key and Any value types, which Moshi needs to pick
     * its map adapter; a bare Map class would not carry them.
     */
    @JvmField val extraDataConverter: Any? =
        MapConverter(moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)))
    /**
     * Reaction groups reuse the extra-data converter, not a converter of their own.
     */
    @JvmField val reactionGroupsConverter: Any? = extraDataConverter
    /**
     * Moderation details go through MapConverter with a ModerationDetailsEntity adapter, while
     * moderation has its own converter class.
     */
    @JvmField val moderationDetailsConverter: Any? = MapConverter(moshi.adapter(ModerationDetailsEntity::class.java))
    @JvmField val moderationConverter: Any? = ModerationConverter(moshi.adapter(ModerationEntity::class.java))
    /**
     * These two are shared objects, the same ones that selectBySyncStatus and the row readers call
     * directly.
     */
    @JvmField val syncStatusConverter: Any? = SyncStatusConverter
    @JvmField val dateConverter: Any? = DateConverter

    /**
     * insert uses these three adapters for messages, attachments and reactions, in that order.
     */
    private val messageInsert = ChatEntityInsertAdapter(this, database, 0)
    private val attachmentInsert = ChatEntityInsertAdapter(this, database, 1)
    private val reactionInsert = ChatEntityInsertAdapter(this, database, 2)
    private val messageUpdate = MessageUpdateAdapter(this, database)

    /**
     * Stores the messages, their attachments and reactions in one transaction. A message already
     * stored keeps its row (the message insert ignores clashes); attachments and reactions replace.
     */
    fun insert(messages: List<MessageWithRelations>) {
        // runInTransaction rolls everything back if any of the three inserts throws, so the rows
        // are stored all together or not at all.
        database.runInTransaction {
            messageInsert.insert(messages.map { it.message })
            // flatMap joins every message's list into one batch per adapter; an empty message list
            // gives three empty batches.
            attachmentInsert.insert(messages.flatMap { it.attachments })
            reactionInsert.insert(messages.flatMap { it.reactions })
        }
    }

    /** Rewrites the stored row of [message] (matched by id); the number of rows changed. */
    fun update(message: MessageInnerEntity): Int = messageUpdate.update(message)

    /** The stored messages of the channel [cid] whose sync status is [status], with their relations. */
    @Suppress("UNCHECKED_CAST")
    fun selectBySyncStatus(cid: String, status: SyncStatus): List<MessageWithRelations> {
        // The second argument is the number of bind slots, 2, matching the two ? in the SQL.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM stream_chat_message WHERE cid = ? AND syncStatus = ?", 2)
        query.bindString(1, cid)
        // The status is bound in the same int form the column stores.
        query.bindLong(2, SyncStatusConverter.syncStatusToInt(status).toLong())
        // With 0, the callable's result is cast to a list; select passes 6 and casts to one
        // nullable row.
        return MessageQueryCallable(this, query, 0).call() as List<MessageWithRelations>
    }

    /** The stored message [id] with its attachments and reactions, or null. */
    fun select(id: String): MessageWithRelations? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM stream_chat_message WHERE id = ?", 1)
        query.bindString(1, id)
        // The cast admits null, so a null result passes through.
        return MessageQueryCallable(this, query, 6).call() as MessageWithRelations?
    }

    /**
     * Fills each message id's list with the reactions and then the attachments stored for that
     * message, for the query callables that read one list per message.
     */
    fun loadRelations(relations: MutableMap<String, ArrayList<Any?>>) {
        // Reactions go into each message's list first, then attachments, into the same list per
        // id.
        loadReactionGroups(relations)
        loadRelatedRows(relations)
    }

    /** Fills each message id's list with the reactions stored for that message. */
    fun loadReactionGroups(map: MutableMap<String, ArrayList<Any?>>) {
        // Dates go through DateConverter with null kept as null. extraData becomes an empty map
        // when the converter returns null.
        loadRows(map, "stream_chat_reaction") { c ->
            ReactionEntity(
                messageId = c.getString(c.getColumnIndexOrThrow("messageId")),
                userId = c.getString(c.getColumnIndexOrThrow("userId")),
                type = c.getString(c.getColumnIndexOrThrow("type")),
                score = c.getInt(c.getColumnIndexOrThrow("score")),
                createdAt = DateConverter.toDate(c.longOrNull("createdAt")),
                createdLocallyAt = DateConverter.toDate(c.longOrNull("createdLocallyAt")),
                updatedAt = DateConverter.toDate(c.longOrNull("updatedAt")),
                deletedAt = DateConverter.toDate(c.longOrNull("deletedAt")),
                enforceUnique = c.getInt(c.getColumnIndexOrThrow("enforceUnique")) != 0,
                extraData = (extraDataConverter as MapConverter).toExtraData(c.stringOrNull("extraData")).orEmpty(),
                syncStatus = SyncStatusConverter.toSyncStatus(c.getInt(c.getColumnIndexOrThrow("syncStatus"))),
                id = c.getInt(c.getColumnIndexOrThrow("id")),
            )
        }
    }

    /** Fills each message id's list with the attachments stored for that message. */
    fun loadRelatedRows(map: MutableMap<String, ArrayList<Any?>>) {
        // uploadState is built only when statusCode is not null, and then carries errorMessage as
        // read, null or not.
        loadRows(map, "attachment_inner_entity") { c ->
            val statusCode = c.longOrNull("statusCode")
            AttachmentEntity(
                id = c.getString(c.getColumnIndexOrThrow("id")),
                messageId = c.getString(c.getColumnIndexOrThrow("messageId")),
                authorName = c.stringOrNull("authorName"),
                titleLink = c.stringOrNull("titleLink"),
                authorLink = c.stringOrNull("authorLink"),
                thumbUrl = c.stringOrNull("thumbUrl"),
                imageUrl = c.stringOrNull("imageUrl"),
                assetUrl = c.stringOrNull("assetUrl"),
                ogUrl = c.stringOrNull("ogUrl"),
                mimeType = c.stringOrNull("mimeType"),
                fileSize = c.getInt(c.getColumnIndexOrThrow("fileSize")),
                title = c.stringOrNull("title"),
                text = c.stringOrNull("text"),
                type = c.stringOrNull("type"),
                image = c.stringOrNull("image"),
                name = c.stringOrNull("name"),
                fallback = c.stringOrNull("fallback"),
                uploadFilePath = c.stringOrNull("uploadFilePath"),
                originalHeight = c.longOrNull("originalHeight")?.toInt(),
                originalWidth = c.longOrNull("originalWidth")?.toInt(),
                uploadState = statusCode?.let { UploadStateEntity(it.toInt(), c.stringOrNull("errorMessage")) },
                extraData = (extraDataConverter as MapConverter).toExtraData(c.stringOrNull("extraData")).orEmpty(),
            )
        }
    }

    /**
     * Reads the rows of [table] whose messageId is one of the map's keys (bound as parameters)
     * and adds each to its message's list.
     */
    private fun loadRows(map: MutableMap<String, ArrayList<Any?>>, table: String, read: (android.database.Cursor) -> Any) {
        // With no message ids there is nothing to fill, so no query is run.
        if (map.isEmpty()) return
        val ids = map.keys.toList()
        // One ? per id: three ids give "?,?,?" and bind slots 1 to 3.
        val placeholders = ids.joinToString(",") { "?" }
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `$table` WHERE messageId IN ($placeholders)", ids.size)
        // Bind indices start at 1, hence i + 1.
        ids.forEachIndexed { i, id -> query.bindString(i + 1, id) }
        // The finally returns the query to Room's shared pool even when reading throws.
        try {
            // use closes the cursor when the block ends, normally or by exception.
            database.query(query).use { c ->
                val messageIdIndex = c.getColumnIndexOrThrow("messageId")
                while (c.moveToNext()) {
                    // A row is added only to a list already keyed by its messageId; no map entry
                    // is created here.
                    map[c.getString(messageIdIndex)]?.add(read(c))
                }
            }
        } finally {
            query.release()
        }
    }

    /**
     * Checks isNull first, because what getString does on an SQL NULL is left to the Cursor
     * implementation.
     */
    private fun android.database.Cursor.stringOrNull(column: String): String? {
        val i = getColumnIndexOrThrow(column)
        return if (isNull(i)) null else getString(i)
    }

    /**
     * getLong returns a primitive, so only this check keeps an SQL NULL apart from 0.
     */
    private fun android.database.Cursor.longOrNull(column: String): Long? {
        val i = getColumnIndexOrThrow(column)
        return if (isNull(i)) null else getLong(i)
    }
}
