/*
 * Stands in for Stream Chat's generated offline database: a Room database with the tables whose
 * rows the offline store's insert adapters write and its query callables read (messages, their
 * attachments and reactions, the messages they reply to, users, threads and the thread order),
 * and the message DAO over them. It is also the database that the tree's shared delete statements
 * (chat.flow.DeleteQuery) compile on.
 */
package io.getstream.chat.android.offline.repository.database.internal

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.Room
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.sql.stack.Database
import app.sql.stack.EventBus
import message.MessageDao

/**
 * Built with Room's factory form, e.g. `Room.inMemoryDatabaseBuilder(context) { ChatDatabase_Impl() }`.
 * The message DAO is made on first use and kept.
 */
class ChatDatabase_Impl : Database(), EventBus {
    private val messageDao = lazy { MessageDao(this) }

    /**
     * The framework database under Room's open helper, so the shared statements run on the same
     * connection and in the same transactions as Room. The served (internal) FrameworkSQLiteDatabase
     * keeps it in its private `delegate` and has no getter, so it is read by reflection.
     */
    override val sqliteDatabase: SQLiteDatabase
        get() = openHelper.writableDatabase.let { db ->
            db.javaClass.getDeclaredField("delegate").apply { isAccessible = true }.get(db) as SQLiteDatabase
        }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, Schema(), IDENTITY_HASH, IDENTITY_HASH)
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, callback, false, false)
        return config.sqliteOpenHelperFactory!!.create(sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES)

    /**
     * This passes false for foreign keys even though two tables declare them, while Room's
     * generated clearAllTables passes true for such a schema, which defers foreign-key checks
     * while the tables are emptied.
     */
    override fun clearAllTables() {
        performClear(false, *TABLES)
    }

    override fun messageDao(): MessageDao = messageDao.value

    /** Room's beginTransaction, under the shrunk name that the DAO callables call. */
    fun c() = beginTransaction()

    /** Room's setTransactionSuccessful, under its shrunk name. */
    fun p() = setTransactionSuccessful()

    /** Room's endTransaction, under its shrunk name. */
    fun k() = endTransaction()

    /** Creates the tables with the columns, in the order, that the insert adapters bind. */
    private class Schema : RoomOpenHelper.Delegate(1) {
        override fun createAllTables(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `stream_chat_message` (`id` TEXT NOT NULL, `cid` TEXT NOT NULL, " +
                    "`userId` TEXT NOT NULL, `text` TEXT NOT NULL, `html` TEXT NOT NULL, `type` TEXT NOT NULL, " +
                    "`syncStatus` INTEGER NOT NULL, `replyCount` INTEGER NOT NULL, `deletedReplyCount` INTEGER NOT NULL, " +
                    "`createdAt` INTEGER, `createdLocallyAt` INTEGER, `updatedAt` INTEGER, `updatedLocallyAt` INTEGER, " +
                    "`deletedAt` INTEGER, `remoteMentionedUserIds` TEXT NOT NULL, `mentionedUsersId` TEXT NOT NULL, " +
                    "`reactionCounts` TEXT NOT NULL, `reactionScores` TEXT NOT NULL, `reactionGroups` TEXT NOT NULL, " +
                    "`parentId` TEXT, `command` TEXT, `shadowed` INTEGER NOT NULL, `i18n` TEXT NOT NULL, " +
                    "`showInChannel` INTEGER NOT NULL, `silent` INTEGER NOT NULL, `extraData` TEXT NOT NULL, " +
                    "`replyToId` TEXT, `pinned` INTEGER NOT NULL, `pinnedAt` INTEGER, `pinExpires` INTEGER, " +
                    "`pinnedByUserId` TEXT, `threadParticipantsIds` TEXT NOT NULL, `skipPushNotification` INTEGER NOT NULL, " +
                    "`skipEnrichUrl` INTEGER NOT NULL, `moderationDetails` TEXT, `moderation` TEXT, " +
                    "`messageTextUpdatedAt` INTEGER, `pollId` TEXT, `channel_infocid` TEXT, `channel_infoid` TEXT, " +
                    "`channel_infotype` TEXT, `channel_infomemberCount` INTEGER, `channel_infoname` TEXT, PRIMARY KEY(`id`))"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `attachment_inner_entity` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, " +
                    "`authorName` TEXT, `titleLink` TEXT, `authorLink` TEXT, `thumbUrl` TEXT, `imageUrl` TEXT, " +
                    "`assetUrl` TEXT, `ogUrl` TEXT, `mimeType` TEXT, `fileSize` INTEGER NOT NULL, `title` TEXT, " +
                    "`text` TEXT, `type` TEXT, `image` TEXT, `name` TEXT, `fallback` TEXT, `uploadFilePath` TEXT, " +
                    "`originalHeight` INTEGER, `originalWidth` INTEGER, `extraData` TEXT NOT NULL, `statusCode` INTEGER, " +
                    "`errorMessage` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `stream_chat_message`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE)"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `stream_chat_reaction` (`messageId` TEXT NOT NULL, `userId` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, `score` INTEGER NOT NULL, `createdAt` INTEGER, `createdLocallyAt` INTEGER, " +
                    "`updatedAt` INTEGER, `deletedAt` INTEGER, `enforceUnique` INTEGER NOT NULL, `extraData` TEXT NOT NULL, " +
                    "`syncStatus` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `stream_chat_reply_message` (`id` TEXT NOT NULL, `cid` TEXT NOT NULL, " +
                    "`userId` TEXT NOT NULL, `text` TEXT NOT NULL, `html` TEXT NOT NULL, `type` TEXT NOT NULL, " +
                    "`syncStatus` INTEGER NOT NULL, `replyCount` INTEGER NOT NULL, `deletedReplyCount` INTEGER NOT NULL, " +
                    "`createdAt` INTEGER, `createdLocallyAt` INTEGER, `updatedAt` INTEGER, `updatedLocallyAt` INTEGER, " +
                    "`deletedAt` INTEGER, `remoteMentionedUserIds` TEXT NOT NULL, `mentionedUsersId` TEXT NOT NULL, " +
                    "`parentId` TEXT, `command` TEXT, `shadowed` INTEGER NOT NULL, `i18n` TEXT NOT NULL, " +
                    "`showInChannel` INTEGER NOT NULL, `silent` INTEGER NOT NULL, `extraData` TEXT NOT NULL, " +
                    "`pinned` INTEGER NOT NULL, `pinnedAt` INTEGER, `pinExpires` INTEGER, `pinnedByUserId` TEXT, " +
                    "`threadParticipantsIds` TEXT NOT NULL, `moderationDetails` TEXT, `messageTextUpdatedAt` INTEGER, " +
                    "`pollId` TEXT, `channel_infocid` TEXT, `channel_infoid` TEXT, `channel_infotype` TEXT, " +
                    "`channel_infomemberCount` INTEGER, `channel_infoname` TEXT, PRIMARY KEY(`id`))"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `reply_attachment_inner_entity` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, " +
                    "`authorName` TEXT, `titleLink` TEXT, `authorLink` TEXT, `thumbUrl` TEXT, `imageUrl` TEXT, " +
                    "`assetUrl` TEXT, `ogUrl` TEXT, `mimeType` TEXT, `fileSize` INTEGER NOT NULL, `title` TEXT, " +
                    "`text` TEXT, `type` TEXT, `image` TEXT, `name` TEXT, `fallback` TEXT, `uploadFilePath` TEXT, " +
                    "`originalHeight` INTEGER, `originalWidth` INTEGER, `extraData` TEXT NOT NULL, `statusCode` INTEGER, " +
                    "`errorMessage` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `stream_chat_reply_message`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE)"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `stream_chat_user` (`id` TEXT NOT NULL, `originalId` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, `image` TEXT NOT NULL, `role` TEXT NOT NULL, `createdAt` INTEGER, " +
                    "`updatedAt` INTEGER, `lastActive` INTEGER, `invisible` INTEGER NOT NULL, `privacySettings` TEXT, " +
                    "`banned` INTEGER NOT NULL, `mutes` TEXT NOT NULL, `extraData` TEXT NOT NULL, PRIMARY KEY(`id`))"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `stream_chat_thread` (`parentMessageId` TEXT NOT NULL, `cid` TEXT NOT NULL, " +
                    "`createdByUserId` TEXT NOT NULL, `activeParticipantCount` INTEGER NOT NULL, " +
                    "`participantCount` INTEGER NOT NULL, `threadParticipantIds` TEXT NOT NULL, `lastMessageAt` INTEGER, " +
                    "`createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, `title` TEXT NOT NULL, " +
                    "`read` TEXT NOT NULL, `latestReplyIds` TEXT NOT NULL, PRIMARY KEY(`parentMessageId`))"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `stream_chat_thread_order` (`id` TEXT NOT NULL, `order` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))"
            )
        }

        // Only the tables are dropped here, while Room's generated delegate then also calls
        // onDestructiveMigration on each callback added to the builder.
        override fun dropAllTables(db: SupportSQLiteDatabase) {
            for (table in TABLES) {
                db.execSQL("DROP TABLE IF EXISTS `$table`")
            }
        }

        // This is empty here, while Room's generated delegate calls onCreate on each callback
        // added to the builder.
        override fun onCreate(db: SupportSQLiteDatabase) {
        }

        // This is empty here, while Room's generated onOpen turns on foreign-key enforcement for a
        // schema with foreign keys, readies the invalidation tracker and calls onOpen on each
        // builder callback, so here the ON DELETE CASCADE clauses take effect only if enforcement
        // is switched on elsewhere.
        override fun onOpen(db: SupportSQLiteDatabase) {
        }

        // This always reports the schema as valid, while Room's generated check reads each table's
        // columns, keys and indices from the file and fails the open when they differ from the
        // entities.
        override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
            RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        /** Names this schema; it changes whenever a table changes. */
        private const val IDENTITY_HASH = "chat-offline-store-4"
        private val TABLES = arrayOf(
            "stream_chat_message", "attachment_inner_entity", "stream_chat_reaction",
            "stream_chat_reply_message", "reply_attachment_inner_entity", "stream_chat_user",
            "stream_chat_thread", "stream_chat_thread_order",
        )
        private val databases = HashMap<Pair<Context, String>, ChatDatabase_Impl>()

        /** [userId]'s offline store: one database file per chat user, opened once per app. */
        @JvmStatic
        fun getDatabase(context: Context, userId: String): ChatDatabase_Impl = synchronized(databases) {
            databases.getOrPut(context.applicationContext to userId) {
                Room.databaseBuilder(context.applicationContext, "stream_chat_database_$userId") { ChatDatabase_Impl() }
                    .build()
            }
        }
    }
}
