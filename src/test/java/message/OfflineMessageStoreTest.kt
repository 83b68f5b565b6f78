/*
 * Writes chat messages into an in-memory Room database built from ChatDatabase_Impl, then reads
 * them back. The main test inserts a MessageWithRelations through the message DAO and compares it
 * with what `select` returns. It also checks that a duplicate id keeps the first write. The reply
 * test writes through ReplyInsertCallable and inspects the raw columns with SQL. The last test
 * round-trips the date and sync-status converters.
 */
package message

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelInfo
import app.support.ApiClient
import app.support.ReplyInsertCallable
import app.support.ReplyMessageInnerEntity
import attachment.AttachmentEntity
import attachment.UploadStateEntity
import converter.SyncStatusConverter
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reaction.ReactionEntity
import time.DateConverter

/**
 * The chat offline store: a message written through the insert adapters into the Room database is
 * read back whole, with its attachment and reactions, by the message query.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineMessageStoreTest {

    /**
     * In memory, so each test starts empty. Main-thread queries are allowed because the DAO is
     * called directly on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext()) { ChatDatabase_Impl() }
        .allowMainThreadQueries()
        .build()

    /**
     * Closed after each test, so no database outlives it.
     */
    @After
    fun close() = database.close()

    /**
     * Every field is fixed except the id and the text, so two messages built here differ only in
     * those.
     */
    private fun message(id: String, text: String) = MessageInnerEntity(
        id, "messaging:SHP-1", "12345678", text, "<p>$text</p>", "regular", SyncStatus.SYNC_NEEDED, 0, 0,
        Date(1_700_000_000_000), null, null, null, null, listOf("99"), emptyList(), mapOf("like" to 1),
        mapOf("like" to 1), emptyMap(), null, null, false, mapOf("id_text" to "Halo"), false,
        ChannelInfo("messaging:SHP-1", "SHP-1", "messaging", 2, null), false, mapOf("store" to "S001"),
        null, false, null, null, null, emptyList(), false, false,
        ModerationDetailsEntity("text", "flag", null), null, null, null,
    )

    @Test
    fun aStoredMessageIsReadBackWithItsRelations() {
        val dao = database.messageDao()
        // One reaction and one image attachment belong to m1, with no further related rows.
        val stored = MessageWithRelations(
            message("m1", "Barang sudah sampai"),
            listOf(ReactionEntity("m1", "99", "like", createdAt = Date(1_700_000_100_000))),
            listOf(AttachmentEntity("a1", "m1", type = "image", imageUrl = "http://127.0.0.1/a.png", uploadState = UploadStateEntity(1, null))),
            emptyList(),
        )
        // Inserting the wrapper writes the message together with its reactions and attachments.
        dao.insert(listOf(stored))
        // The message insert ignores a clash: a second write of the same id keeps the first text.
        dao.insert(listOf(stored.copy(message = message("m1", "changed"))))

        // `select` returns null for an unknown id, as the last assertion shows, hence the `!!`
        // here.
        val read = dao.select("m1")!!
        assertEquals(stored.message.text, read.message.text)
        // Everything but moderationDetails is compared whole; only the action of that field is
        // checked, on the next line.
        assertEquals(stored.message.copy(moderationDetails = null), read.message.copy(moderationDetails = null))
        assertEquals("flag", read.message.moderationDetails!!.action)
        assertEquals(stored.reactions, read.reactions)
        assertEquals(stored.attachments, read.attachments)
        assertNull(dao.select("missing"))
    }

    @Test
    fun aRepliedToMessageIsStoredWithItsAttachment() {
        // ApiClient wraps this database for the reply insert callables.
        val replies = ApiClient(database)
        val reply = ReplyMessageInnerEntity(
            "m0", "messaging:SHP-1", "99", "Sudah di depan?", "", "regular", SyncStatus.COMPLETED, 1, 0,
            Date(1_700_000_000_000), null, null, null, null, emptyList(), listOf("12345678"), null, null, false,
            mapOf("id" to "Sudah?"), false, false, emptyMap(), false, null, null, null, emptyList(), null, null, null,
            ChannelInfo("messaging:SHP-1", "SHP-1", "messaging", 2, "Toko Satu"),
        )
        // Index 0 inserts the reply messages and index 1 the reply attachments; the two calls here
        // write one of each.
        ReplyInsertCallable(replies, arrayListOf(reply), 0).call()
        ReplyInsertCallable(replies, arrayListOf(AttachmentEntity("a0", "m0", type = "file", fileSize = 12)), 1).call()

        // The stored columns show the encodings: a list as a JSON array, a map as a JSON object, a
        // date as epoch milliseconds, and the embedded channel info's name under the channel_info
        // prefix.
        database.query("SELECT text, mentionedUsersId, i18n, createdAt, channel_infoname FROM stream_chat_reply_message WHERE id = ?", arrayOf("m0")).use {
            it.moveToFirst()
            assertEquals(listOf("Sudah di depan?", "[\"12345678\"]", "{\"id\":\"Sudah?\"}", "1700000000000", "Toko Satu"), (0..4).map(it::getString))
        }
        // The attachment was given no upload state, so its statusCode column is NULL.
        database.query("SELECT fileSize, statusCode FROM reply_attachment_inner_entity WHERE messageId = ?", arrayOf("m0")).use {
            it.moveToFirst()
            assertEquals(12, it.getInt(0))
            assertTrue(it.isNull(1))
        }
    }

    @Test
    fun convertersKeepNullsAndStatuses() {
        // Null passes through both date conversions, and Date(5) comes back equal after the trip
        // through a timestamp.
        assertNull(DateConverter.dateToTimestamp(null))
        assertNull(DateConverter.toDate(null))
        assertEquals(Date(5), DateConverter.toDate(DateConverter.dateToTimestamp(Date(5))))
        // Every SyncStatus must survive the conversion to an int and back.
        for (status in SyncStatus.entries) {
            assertEquals(status, SyncStatusConverter.toSyncStatus(SyncStatusConverter.syncStatusToInt(status)))
        }
        // A number no status has reads as needing a sync, so the row is sent again.
        assertEquals(SyncStatus.SYNC_NEEDED, SyncStatusConverter.toSyncStatus(42))
    }
}
